package com.mirorix.yiqiwa.ui.home.tuoche.huo;

/**
 * EventBus event posted by ModificationUserDataActivity when the user saves the name and phone of
 * the administrator who handles their cargo; the cargo forms offer it as a contact.
 */
public class GLYxinxi {

    private String gly_name;
    private String gly_phone;

    public GLYxinxi(String gly_name, String gly_phone) {
        this.gly_name = gly_name;
        this.gly_phone = gly_phone;
    }

    public String getGly_name() {
        return gly_name;
    }

    public String getGly_phone() {
        return gly_phone;
    }

    @Override
    public String toString() {
        return "GLYxinxi{" + gly_name + "," + gly_phone + "}";
    }
}
