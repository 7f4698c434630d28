package org.welvoria.school.model

/**
 * One item of the "Messages" array of the messages API. No field is read yet.
 */
class Messages
