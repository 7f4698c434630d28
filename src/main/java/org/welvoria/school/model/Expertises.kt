package org.welvoria.school.model

/**
 * One item of the reservation expertise list. No field is read yet.
 */
class Expertises
