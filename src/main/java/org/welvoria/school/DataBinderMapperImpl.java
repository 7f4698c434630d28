package org.welvoria.school;

import androidx.databinding.DataBinderMapper;

// Integer constants that identify each layout resource handled by the data binding mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 148. Each number is used exactly once and 0 is never used. Two layouts
   * sharing a value could not be told apart by it, so the next unused value is 149.
   */
  private static final int LAYOUT_ACCESSGROUPSITEMVIEW = 1;

  private static final int LAYOUT_ACTIVITYEPUBREADER = 2;

  private static final int LAYOUT_ACTIVITYGOOGLESIGNIN = 3;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 4;

  private static final int LAYOUT_ACTIVITYLOGINMOTION = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSUSPENSION = 8;

  private static final int LAYOUT_ACTIVITYTEST = 9;

  private static final int LAYOUT_ACTIVITYWEBRTCCALL = 10;

  private static final int LAYOUT_ALLMEMBERITEMVIEW = 11;

  private static final int LAYOUT_ATTACHFORMELEMENTLAYOUT = 12;

  private static final int LAYOUT_BARCHARTELEMENTVIEW = 13;

  private static final int LAYOUT_BMREXERCISESEARCHRESULTITEMVIEW = 14;

  private static final int LAYOUT_BMRFOODSEARCHRESULTITEMVIEW = 15;

  private static final int LAYOUT_BMRSELECTEXERCISEITEMVIEW = 16;

  private static final int LAYOUT_BMRSELECTFOODITEMVIEW = 17;

  private static final int LAYOUT_BMRSTUDENTEXERCISEITEMVIEW = 18;

  private static final int LAYOUT_BMRSTUDENTFOODPROGRAMITEMVIEW = 19;

  private static final int LAYOUT_CHARTBOTTOMSHEETVIEW = 20;

  private static final int LAYOUT_CHARTROWITEMVIEW = 21;

  private static final int LAYOUT_CHATACTIONBAR = 22;

  private static final int LAYOUT_CHATCALLELEMENT = 23;

  private static final int LAYOUT_CHATELEMENTDATEMARK = 24;

  private static final int LAYOUT_CIRCLEPROGRESSCHARTELEMENTVIEW = 25;

  private static final int LAYOUT_CONTENTDETAILSPRODUCT = 26;

  private static final int LAYOUT_CUSTOMTOASTMAINVIEW = 27;

  private static final int LAYOUT_DEVIDERDRAWER = 28;

  private static final int LAYOUT_DIALOGCHATMEMBERS = 29;

  /**
   * This holds 36 although it is declared between 29 and 30. Values do not follow declaration
   * order, so a constant's value cannot be inferred from its neighbours.
   */
  private static final int LAYOUT_DIALOGEMEMBERSEARCH = 36;

  /**
   * Numbering resumes here at 30 and runs to 35, then continues at 37 below. No value between 29
   * and 37 is skipped or repeated.
   */
  private static final int LAYOUT_DIALOGFILETYPE = 30;

  private static final int LAYOUT_DIALOGONLINEMEMBERS = 31;

  private static final int LAYOUT_DIALOGRATING = 32;

  private static final int LAYOUT_DIALOGSEARCHSELECT = 33;

  private static final int LAYOUT_DIALOGTIMEPICKER = 34;

  private static final int LAYOUT_DIALOGZOOMIMG = 35;

  private static final int LAYOUT_DIETPLANITEMVIEW = 37;

  private static final int LAYOUT_DONUTCHARTELEMENTVIEW = 38;

  private static final int LAYOUT_EXERCISEPLANITEMVIEW = 39;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW = 40;

  private static final int LAYOUT_FILETOSENDROW = 41;

  private static final int LAYOUT_FORMBOOLEANELEMENT = 42;

  private static final int LAYOUT_FORMFILEINPUTLAYOUT = 43;

  private static final int LAYOUT_FORMLABELELEMENTLAYOUT = 44;

  private static final int LAYOUT_FORMTEXTAREAINPUTELEMENT = 45;

  private static final int LAYOUT_FORMTEXTINPUTLAYOUT = 46;

  /**
   * The dialog variants take 47 and 48, while the shorter-named FRAGBMRADDEXERCISE and
   * FRAGBMRADDFOOD below take 51 and 52. A shared name prefix does not decide which constant gets
   * the lower value.
   */
  private static final int LAYOUT_FRAGBMRADDEXERCISEDIALOG = 47;

  private static final int LAYOUT_FRAGBMRADDFOODDIALOG = 48;

  private static final int LAYOUT_FRAGBMRSELECTEXERCISELIST = 49;

  private static final int LAYOUT_FRAGBMRSELECTFOODLIST = 50;

  private static final int LAYOUT_FRAGBMRADDEXERCISE = 51;

  private static final int LAYOUT_FRAGBMRADDFOOD = 52;

  private static final int LAYOUT_FRAGBMRSTUDENTEXERCISE = 53;

  private static final int LAYOUT_FRAGBMRSTUDENTFOOD = 54;

  private static final int LAYOUT_FRAGBOTTOMNAVIGATION = 55;

  private static final int LAYOUT_FRAGFILEPICKER = 56;

  private static final int LAYOUT_FRAGMUSICPLAYER = 57;

  private static final int LAYOUT_FRAGMENTADDADDRESSSHOPBOTTOMSHEET = 58;

  private static final int LAYOUT_FRAGMENTALLCHATS = 59;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONLOCKMOREOPETION = 60;

  private static final int LAYOUT_FRAGMENTBILANCALORIES = 61;

  private static final int LAYOUT_FRAGMENTBMI = 62;

  private static final int LAYOUT_FRAGMENTBMISTUDENT = 63;

  private static final int LAYOUT_FRAGMENTBMR = 64;

  private static final int LAYOUT_FRAGMENTBMRSTUDENTPROGRAM = 65;

  private static final int LAYOUT_FRAGMENTBOTTOMPAYDIALOG = 66;

  private static final int LAYOUT_FRAGMENTCALLHISTTORY = 67;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 68;

  private static final int LAYOUT_FRAGMENTCONSULTATION = 69;

  private static final int LAYOUT_FRAGMENTDIETCREATIONDIALOG = 70;

  private static final int LAYOUT_FRAGMENTDIETPLAN = 71;

  private static final int LAYOUT_FRAGMENTDISCUSSION = 72;

  private static final int LAYOUT_FRAGMENTEXAM = 73;

  private static final int LAYOUT_FRAGMENTEXERCISECREATIONDIALOG = 74;

  private static final int LAYOUT_FRAGMENTEXERCISEPLAN = 75;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 76;

  private static final int LAYOUT_FRAGMENTFILTERSHOPBOTTOMSHEET = 77;

  private static final int LAYOUT_FRAGMENTGROUPEVENT = 78;

  private static final int LAYOUT_FRAGMENTGROUPPROFILE = 79;

  private static final int LAYOUT_FRAGMENTINPERSONCONSULTATION = 80;

  private static final int LAYOUT_FRAGMENTINVITATION = 81;

  private static final int LAYOUT_FRAGMENTINVITE = 82;

  private static final int LAYOUT_FRAGMENTINVITECODE = 83;

  private static final int LAYOUT_FRAGMENTMANAGEMENT = 84;

  private static final int LAYOUT_FRAGMENTMEMBERSHIP = 85;

  private static final int LAYOUT_FRAGMENTONLINECONSULTATION = 86;

  private static final int LAYOUT_FRAGMENTONLINEGALLERY = 87;

  private static final int LAYOUT_FRAGMENTPHONECONSULTATION = 88;

  private static final int LAYOUT_FRAGMENTPRIVACY = 89;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSDESCRIPTION = 90;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPROPERTIES = 91;

  private static final int LAYOUT_FRAGMENTPROGRAM = 92;

  private static final int LAYOUT_FRAGMENTPROGRAMDIETS = 93;

  private static final int LAYOUT_FRAGMENTPROGRAMEXERCISES = 94;

  private static final int LAYOUT_FRAGMENTPROGRAMSHOWDIALOG = 95;

  private static final int LAYOUT_FRAGMENTRECEIPTCART = 96;

  private static final int LAYOUT_FRAGMENTRECEIPTNEWCART = 97;

  private static final int LAYOUT_FRAGMENTREPLIES = 98;

  private static final int LAYOUT_FRAGMENTREQUESTS = 99;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPBOTTOMSHEET = 100;

  private static final int LAYOUT_FRAGMENTSHOPADDRESS = 101;

  private static final int LAYOUT_FRAGMENTSHOPCART = 102;

  private static final int LAYOUT_FRAGMENTSHOPCATEGORY = 103;

  private static final int LAYOUT_FRAGMENTSHOPDETAILSPRODUCT = 104;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCTS = 105;

  private static final int LAYOUT_FRAGMENTSHOPSUBCATEGORY = 106;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 107;

  private static final int LAYOUT_FRAGMENTSTUDENTPROFILE = 108;

  private static final int LAYOUT_FRAGMENTSTUDENTS = 109;

  private static final int LAYOUT_FRAGMENTSURVEY = 110;

  private static final int LAYOUT_FRAGMENTTEMPLATESEARCH = 111;

  private static final int LAYOUT_FRAGMENTWALLET = 112;

  private static final int LAYOUT_FRAGMENTWALLETCHARGING = 113;

  private static final int LAYOUT_FRAGMENTWEBRTCCALL = 114;

  /**
   * This takes 115, one above FRAGMENTWEBRTCCALL, whose name extends this one. The longer name is
   * numbered first here, as with the BMR add constants above.
   */
  private static final int LAYOUT_FRAGMENTWEBRTC = 115;

  private static final int LAYOUT_FRGBASEINTRO = 116;

  private static final int LAYOUT_FRGBTMDLGBUYSCORE = 117;

  private static final int LAYOUT_FRGBUYTILEBOTTOM = 118;

  private static final int LAYOUT_FRGCOMMENT = 119;

  private static final int LAYOUT_FRGDISCUSS = 120;

  private static final int LAYOUT_FRGEDITPROFILE = 121;

  private static final int LAYOUT_FRGFACTORSLIST = 122;

  private static final int LAYOUT_FRGFILTERBOTTOMSHEET = 123;

  private static final int LAYOUT_FRGFORMMAKER = 124;

  private static final int LAYOUT_FRGGALLERY = 125;

  private static final int LAYOUT_FRGHOME = 126;

  private static final int LAYOUT_FRGHTML = 127;

  private static final int LAYOUT_FRGMCHATENTRY = 128;

  private static final int LAYOUT_FRGMCHATMESSAGE = 129;

  private static final int LAYOUT_FRGMCHATSALL = 130;

  private static final int LAYOUT_FRGMCHATSGROUP = 131;

  private static final int LAYOUT_FRGMCHATSPRIVATE = 132;

  private static final int LAYOUT_FRGMESSAGE = 133;

  private static final int LAYOUT_FRGNEWUPDATE = 134;

  private static final int LAYOUT_FRGPDFRENDER = 135;

  private static final int LAYOUT_FRGQRCODE = 136;

  private static final int LAYOUT_FRGRESERVATION = 137;

  private static final int LAYOUT_FRGSIMPLELIVE = 138;

  private static final int LAYOUT_FRGTILEHISTORY = 139;

  private static final int LAYOUT_FRGVIDEOPLAYER = 140;

  private static final int LAYOUT_FRGWEB = 141;

  private static final int LAYOUT_GALLERYITEMVIEW = 142;

  private static final int LAYOUT_HOMEINNERROWITEMVIEW = 143;

  /**
   * This takes 144, after HOMEINNERROWITEMVIEW's 143, even though its name sorts earlier
   * alphabetically. The value, not the name's position, identifies the layout.
   */
  private static final int LAYOUT_HOMEADPROWITEMVIEW = 144;

  private static final int LAYOUT_INCCOUNTDOWNCONST = 145;

  private static final int LAYOUT_ITEMCALLHISTORY = 146;

  private static final int LAYOUT_ITEMCHATENTRYVIEW = 147;

  /**
   * This is the highest value in the set. Anything that sizes storage or bounds a range by the
   * largest constant must reach 148.
   */
  private static final int LAYOUT_ITEMCOMMENT = 148;
}
