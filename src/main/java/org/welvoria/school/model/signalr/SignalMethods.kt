/*
 * Ties each message kind to the exact string name it carries, mixing lower camel case and
 * capitalised forms such as sync and JoinForum. Code should compare or send value rather than the
 * enum constant name. Incoming names turn back into constants through fromValue.
 */
package org.welvoria.school.model.signalr

enum class SignalMethods(val value: String) {
    SYNC("sync"),
    TILES_DATA("tilesArray"),
    TILE_CLICK("tileClick"),
    SHOW_MESSAGE("showMessage"),
    SHOW_VIDEO("showVideo"),
    CLOSE_APP("closeApp"),
    MEMBER_LEFT_FORUM("LeftForum"),
    DISCUSS_ADD_MESSAGE("discussAddMessage"),
    GET_MESSAGE("deliverForumMessage"),
    DELIVERY_CHAT_MESSAGE("deliveryChatMessage"),
    ADD_MEMBER_TO_CHAT("addMemberToChat"),
    SET_ONLINE_MEMBER("setOnlineMember"),
    SET_OFFLINE_MEMBER("setOfflineMember"),
    CHAT_ADD_MESSAGE("chatAddMessage"),
    DISCUSS_ADD_MESSAGE_ARRAY("discussAddMessageArray"),
    GET_SYSTEM_MESSAGE("systemMessage"),
    MEMBER_ENTER_FORUM("JoinForum"),
    GET_ONLINE_MEMBERS("OnlineForum"),
    SUBSCRIBE_TILE_INFO("TileInfo"),
    DELETE_MSG_FORUM("DeleteMsgForum"),
    SUBSCRIBE_EX_FILE_INFO("ExFileInfo"),
    GET_ALL_COMMENTS("getAllComments"),
    GET_SEND_CONFIRM("getSendConfirm"),
    GET_OTHERS_COMMENTS("getOthersComments"),
    CHECK_ONLINE("checkOnline"),
    RECEIVE_MESSAGE("ReciveMessage"),
    CALL_STATUS("ResponseStatus"),
    CALL_HANG_UP("callHangUp"),
    SET_SURVEYS("SetSurveys"),
    GET_WALLET_HISTORY("GetWalletHistory"),
    DELIVER_RECEIVE_MESSAGE("deliverReceiveMessage"),
    SET_POSITION("setPosition"),
    SEND_MESSAGE("sendForumMessage"),
    SEND_CHAT_MESSAGE("SendChatMessage"),
    GET_DIFF_MESSAGES("getDiffMessage"),
    DELETE_MESSAGE("deleteMessage"),
    ASK_ONLINE_MEMBERS("askOnlineMembers"),
    REQUEST_DELETE_MESSAGE("RequestDeleteMsgForum"),
    GET_TILE_INFO("GetTileInfo"),
    SET_EX_FILE_LIKE("LikeExFile"),
    LIKE_EX_FILE_BY_LINK("LikeExFileByLink"),
    ASK_ALL_COMMENTS("askAllComments"),
    SEND_COMMENT("sendComment"),
    GET_EX_FILE_INFO("GetExFileInfo"),
    SET_ONLINE("SetOnline"),
    SET_RATE("SetRate"),
    GET_RATE("GetRate"),
    CALL_REQUEST("CallRequest"),
    END_CALL("EndCall")
    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    ;
    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose value matches
         * exactly, with case counting. For example, fromValue("JoinForum") gives
         * MEMBER_ENTER_FORUM, but fromValue("joinforum") or any unlisted name throws
         * NoSuchElementException instead of returning null.
         */
        fun fromValue(value: String): SignalMethods = values().first{it.value == value}
    }
}
