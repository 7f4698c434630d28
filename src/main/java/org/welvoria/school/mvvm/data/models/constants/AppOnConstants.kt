/*
 * Declares shared top-level constants: a list of numeric strings, string keys and type names that
 * callers compare against or pass along, integer status codes, and query fragments that take a
 * value appended after a trailing equals sign. Const values are inlined into callers at compile
 * time, while the var entries can be reassigned at runtime and every reader then sees the new
 * value. Several pairs share one value or differ only by letter case. Kotlin string equality is
 * case-sensitive, so choose a constant by its value, not its name.
 */
package org.welvoria.school.mvvm.data.models.constants

 /**
  * A mutable ArrayList, so any caller can add or remove entries. The first and eighth entries are
  * equal, so size is ten while distinct values number nine; a contains check is unaffected.
  */
 val MSG_NUMBER_ARRAY =
            arrayListOf(
                "10002666266618",
                "210000007",
                "5000125475",
                "100020400",
                "30007450",
                "30009900903575",
                "5000100038",
                "10002666266618",
                "10008727",
                "10009155003316"
            )
            const val SHORTCUT = "Shortcut"
            /**
             * Differs from SHORTCUT only by case, so an equals comparison tells them apart.
             */
            const val shortcut = "shortcut"
            const val NOTIFICATION_TAG_IS_INSTALLED = "IsInstalled"
            var BIRTH_DATE = "birthDate"
            var CONTENT = "content"
            var DRAWER = "drawer"
            var FAMILY = "family"
            var FILE_NAME = "FileName"
            var HIDE_BOOK_ICON = "hideBookIcon"
            var HOME_BG = "home_bg"
            const val MOBILE_NUMBER = "mobileNumber"
            var NAME = "name"
            var NOTIFICATION = ""
            var ON_BACK_PRESS = "onBackPress"
            var ORIENTATION = "Orientation"
            var PAGE_CHANGE = "pageChange"
            var PASS_CODE = "passCode"
            var PASS_ENABLE = "passEnable"
            var POP_FRAGMENT = "popFragment"
            var REF_CODE = "refcode"
            var REMAIN = "remain"
            var SHOW_BOOK_ICON = "showBookIcon"
            var TILE_ID = "tileId"
            var TYPE = "type"
            const val ACCESS_GROUPS = "accessGroups"
            const val ACTIVE_CODE = "active_code"
            const val ADD_TO_SHOPPING = "AddToShopping"
            /**
             * The value repeats the name, so renaming the constant does not change the string.
             */
            const val APP_EVENT_CALL_SENDER = "APP_EVENT_CALL_SENDER"
            const val APP_EVENT_SHOW_SPLASH = "APP_EVENT_SHOW_SPLASH"
            const val AUTOTYPE = "AutoType"
            /**
             * Its value "file" differs from FILE's "File" only by case.
             */
            const val AVATAR = "file"
            const val BACK = "Back"
            const val BMI_DATA = "BMI_DATA"
            const val BUY = "Buy"
            const val BUY_TEMPLATE = "buyTemplate"
            const val BUY_TILE = "buyTile"
            const val CHILD_ID = "childId"
            const val CLICK_MIDDLE = "ClickMiddle"
            const val CLIPBOARD = "ClipBoard"
            const val COMMENT_PAGE = "commentPage"
            const val COUNT_DOWN = "CountDown"
            const val DATA_INT = "DATA_INT"
            const val DATA_LIST = "DATA_LIST"
            const val DATA_STRING = "DATA_STRING"
            const val DATE_PICKER = "DatePicker"
            const val DIAL = "Dial"
            const val DISABLED = "Disabled"
            const val DROP_DOWN = "DropDown"
            const val EDIT_PROFILE = "EditProfile"
            const val EXIT = "Exit"
            const val EXTENSION = "Extension"
            const val EX_FILE = "ExFile"
            const val EX_LINK = "ExLink"
            const val FAILED = "FAILED"
            const val FEED_BACK = "Feedback"
            const val FILE = "File"
            const val FIX_FOOTER = "FixFooter"
            const val FLASH_CARD = "FlashCard"
            const val FLASH_ITEM = "FlashItem"
            const val FOOTER_ROW = "FooterRow"
            const val FORM_BUILDER = "FormBuilder"
            const val FORM_ELEMENT = "FormElement"
            const val FORUM = "Forum"
            const val FRAGMENT = "Fragment"
            /**
             * Same value as FRAGMENT, and IMAGE_FILE equals IMAGE, so a when listing both only
             * ever takes the earlier branch for that value.
             */
            const val FRAGMENT_EVENT = "Fragment"
            const val Filter = "Filter"
            const val GALLERY = "Gallery"
            const val GET_PAIN_API_DATA = "GET_PAIN_API_DATA"
            const val GROUP_CHAT = "GroupChat"
            const val GROUP_TEMPLATE = "GroupTemplate"
            const val Group_Events = "GroupEvent"
            const val HAS_LOGIN = "hasLogin"
            const val HOME = "Home"
            const val HTML = "Html"
            const val IMAGE = "Image"
            const val IMAGE_FILE = "Image"
            /**
             * The value equals its name, as with the APP_EVENT and LOG keys.
             */
            const val INTENT_ACTION_REDIRECT_FRAGMENT = "INTENT_ACTION_REDIRECT_FRAGMENT"
            const val INVITE = "Invitation"
            const val INVOKE_CHAT = "InvokeChat"
            const val LINK = "Link"
            const val LIVE_RATE = "LiveRate"
            const val LIVE_SIMPLE = "LiveSimple"
            const val LOADING = "LOADING"
            const val LOGIN_STEP = "LoginStep"
            const val LOG_DATA = "LOG_DATA"
            const val LOG_TILE_ID = "LOG_TILE_ID"
            const val LOG_TITLE = "LOG_TITLE"
            const val LOG_TYPE = "LOG_TYPE"
            const val MAIL = "mail"
            const val MENU = "Menu"
            const val MESSAGE = "Message"
            const val MIDDLE_IMAGE = "MiddleImage"
            const val MIDDLE_SLIDER = "MiddleSlider"
            /**
             * Equal to STATUS_ERROR, and ONE equals STATUS_NEW_USER, so a comparison against
             * either constant of a pair matches both meanings.
             */
            const val MINUS_ONE = -1
            const val MOBILE_CHAT = "ChatMobile"
            const val MULTI_ROULETTE = "MultiRoulette"
            const val NATIVE_FORM = "NativeForm"
            const val NATIVE_FORM_SUBMIT = "NativeFormSubmit"
            const val ONE = 1
            const val ONLINE_EXAM = "OnlineExams"
            const val ONLINE_GALLERY = "TemplateGallery"
            const val ONLINE_SLIDER = "TemplateSlider"
            const val PAIN_CALCULATE_CALORIE = "PAIN_CALCULATE_CALORIE"
            const val PAIN_SEND_REQUEST = "PainSendRequest"
            const val PDF_FILE = "Pdf"
            const val PIC_FILE = "Pic"
            const val PRACTICE = "Practice"
            const val PROFILE = "Profile"
            const val QRCODE = "QRCode"
            const val QUESTION = "Question"
            const val RATE = "Rate"
            const val RECEIPT_CART = "ReceiptCart"
            const val REQUEST = "Request"
            const val RESERVATION = "Reservation"
            const val ROULETTE_EVENT = "Roulette"
            const val RTC_CALL = "RTC_Call"
            const val SCROLL_HORIZONTAL = "ScrollHorizontal"
            const val SCROLL_VERTICAL = "ScrollVertical"
            const val SHOP = "Shop"
            const val SHOPPING = "Shopping"
            const val SHOPPING_FACTORS = "ShoppingFactors"
            const val SHOW_ACCEPT_REJECT = "SHOW_ACCEPT_REJECT"
            const val SHOW_BOOKMARK = "BookMark"
            const val SHOW_FAVORITS = "Favs"
            /**
             * The value contains a space, unlike the other keys.
             */
            const val SecuritySettings = "security settings"
            const val SIGN_OUT = "signOut"
            const val SIMPLE = "Simple"
            const val SIMPLE_LIVE = "SimpleLive"
            const val SLIDER = "Slider"
            /**
             * STATUS_SUBMIT through STATUS_CODE take 0 to 3 and STATUS_ERROR takes -1;
             * USER_EXIST_ERROR is a separate -21 outside that range.
             */
            const val STATUS_CODE = 3
            const val STATUS_ERROR = -1
            const val STATUS_EXIST_USER = 2
            const val STATUS_NEW_USER = 1
            const val STATUS_SUBMIT = 0
            const val STREAM = "Stream"
            /**
             * SUCCESS, FAILED and LOADING are uppercase, so they do not equal mixed-case
             * spellings.
             */
            const val SUCCESS = "SUCCESS"
            const val SURVEYS = "Surveys"
            const val TEMPLATE = "Template"
            const val TOAST = "Toast"
            const val USER_EXIST_ERROR = -21
            const val UPLOAD = "Upload"
            const val VOTE_ITEM = "VoteItem"
            const val WALLET = "Wallet"
            const val YES_NO_RESULT = "YES_NO_RESULT"
            const val beforeVideoTag = "before_video_frag"
            const val musicPlayerTag = "musicPlayerTag"
            /**
             * The lowercase-first "editProfile" is distinct from EDIT_PROFILE's "EditProfile".
             */
            const val eDIT_PROFILE = "editProfile"
            /**
             * Ends with an equals sign so the id is appended directly: GET_HTML_TEXT + 42 gives
             * "get_html&TileId=42". SET_BOOKMARK and SYNC follow the same pattern.
             */
            var GET_HTML_TEXT = "get_html&TileId="
            var SET_BOOKMARK = "set_bookmark&bookmarkId="
            var SHOW_WIFI_SETTING = "wifiSetting"
            var SHOW_MOBILE_SETTING = "mobileSetting"
            var SYNC = "sync&DbVersion="
            var SEARCH_CLOSE = "searchClose"
            /**
             * The lowercase "feedback" is distinct from FEED_BACK's "Feedback".
             */
            var DRAWER_FEEDBACK = "feedback"
            var PORTRAIT = "portrait"
            /**
             * A relative path with no leading slash, ending in "?atu=" so the value is appended
             * directly: paymentUrl + "abc" gives "api/payment/request?atu=abc".
             */
            const val paymentUrl = "api/payment/request?atu="
