// Stand-in for PictureSelector v2's com.luck.picture.lib.style.PictureParameterStyle: the picker's
// colours and drawables, as the app fills them in (the stand-in picker has no screen to apply them to).
package com.luck.picture.lib.style;

/**
 * Only the public style fields are kept, each starting at zero or false. The library's class also
 * offers ready-made styles, such as ofDefaultStyle, which this stub lacks.
 */
public class PictureParameterStyle {

    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public boolean pictureExternalPreviewGonePreviewDelete;
    public int pictureBottomBgColor;
    public int pictureCancelTextColor;
    public int pictureCheckNumBgStyle;
    public int pictureCheckedStyle;
    public int pictureCompleteBackgroundStyle;
    public int pictureCompleteTextColor;
    public int pictureContainerBackgroundColor;
    public int pictureExternalPreviewDeleteStyle;
    public int pictureFolderCheckedDotStyle;
    public int pictureLeftBackIcon;
    public int pictureNavBarColor;
    public int pictureOriginalControlStyle;
    public int pictureOriginalFontColor;
    public int picturePreviewBottomBgColor;
    public int picturePreviewTextColor;
    public int pictureRightDefaultTextColor;
    public int pictureRightSelectedTextColor;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureTitleDownResId;
    public int pictureTitleTextColor;
    public int pictureTitleUpResId;
    public int pictureUnCompleteBackgroundStyle;
    public int pictureUnCompleteTextColor;
    public int pictureUnPreviewTextColor;
    public int pictureWeChatChooseStyle;
    public int pictureWeChatLeftBackStyle;
    public int pictureWeChatTitleBackgroundStyle;

    public PictureParameterStyle() {
    }
}
