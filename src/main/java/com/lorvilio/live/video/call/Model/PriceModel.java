/*
 * Gson fills the fields by JSON key, so a plan without an id keeps a null Integer, while days
 * stays 0 and isClick stays false.
 */
package com.lorvilio.live.video.call.Model;

import java.io.Serializable;

/**
 * One VIP plan from price.json, read by Gson. isClick marks the plan picked on the VIP screen.
 */
public class PriceModel implements Serializable {

    public Integer id;
    public int days;
    public String price;
    /**
     * Being Serializable lets a plan travel as an Intent extra.
     */
    public boolean isClick;

    public Integer getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public String getPrice() {
        return price;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
