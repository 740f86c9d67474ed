/*
 * Gson sets the public fields by JSON key; a key absent from an object leaves its field null, or 0
 * for age.
 */
package com.lorvilio.live.video.call.Model;

/**
 * One person from girl.json, read by Gson.
 */
public class GirlTalkModel {

    public String image;
    public String name;
    public int age;
    public String video;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getVideo() {
        return video;
    }
}
