/*
 * Back-press click event that adds nothing beyond what BaseClickEvents construction does.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class BackPressClickEvent(interFace: ClickEventInterFace): BaseClickEvents(interFace)
