/*
 * Bean holding a device name and a keyword; ControllerManager's blacklist matches device names
 * containing key_word, and device_name is not read there.
 */
package com.quasaro.cloudgame.tools.gametool.controller;

public class HandleBlack {
    private  String device_name;
    private  String key_word;

    public String getDevice_name() {
        return device_name;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }
}
