/*
 * Holds relative path strings of the font files, one constant per family and weight, for whatever
 * code loads the typefaces.
 */
package org.welvoria.school.mvvm.data.models.constants

//app default font regular
const val FONT_PATH_DEFAULT = "Fonts/sh_normal.ttf"
//app default font  bold
const val FONT_PATH_BOLD = "Fonts/sh_bold.ttf"
//app default font sans
const val FONT_PATH_SANS = "Fonts/IRANSans.ttf"

const val FONT_PATH_DN_BOLD = "Fonts/IRANSansDN_Bold.ttf"

const val FONT_PATH_DN = "Fonts/IRANSansDN.ttf"

const val FONT_IRAN_YEKAN_BOLD = "Fonts/IRANYekanBold.ttf"

const val FONT_IRAN_YEKAN_LIGHT = "Fonts/IRANYekanLight.ttf"

const val FONT_IRAN_YEKAN_REGULAR = "Fonts/IRANYekanRegular.ttf"

const val FONT_PEYDA_THIN = "Fonts/Peyda-Thin.ttf"

/**
 * This is lowercase peyda-light, unlike the capitalized Peyda weights; keep each string's case
 * identical to its file name when renaming either.
 */
const val FONT_PEYDA_LIGHT = "Fonts/peyda-light.ttf"

const val FONT_PEYDA_MEDIUM = "Fonts/Peyda-Medium.ttf"

const val FONT_PEYDA_SEMI_BOLD = "Fonts/Peyda-SemiBold.ttf"

const val FONT_PEYDA_BOLD = "Fonts/Peyda-Bold.ttf"

const val FONT_PEYDA_BLACK = "Fonts/Peyda-Black.ttf"

const val FONT_PEYDA_EXTRA_BOLD = "Fonts/Peyda-ExtraBold.ttf"

const val FONT_PEYDA_REGULAR = "Fonts/Peyda-Regular.ttf"

/**
 * Also lowercase, like peyda-light.
 */
const val FONT_PEYDA_EXTRA_LIGHT = "Fonts/peyda-extralight.ttf"

const val FONT_PATH_SANS_LIGHT = "Fonts/IRANSans_Light.ttf"

const val FONT_PATH_SANS_BOLD = "Fonts/IRANSans_Bold.ttf"

const val FONT_PATH_SANS_MEDIUM = "Fonts/IRANSans_Medium.ttf"
