/*
 * Holds a vehicle card application while the form is filled: the plates, the chosen place and card
 * type, the period, an open number and two photo files. Setters store values as given and getters
 * return them, with no checks.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody;

import java.io.File;
import java.util.List;

/**
 * A vehicle card application as the form holds it.
 */
public class ApplyCarCardRequest {
    /**
     * The list reference is kept as passed, so adding plates to the caller's list afterwards
     * changes this request too.
     */
    private List<String> carNumbers;
    private String placeId;
    private String typeId;
    private String startTime;
    private String endTime;
    private String openNum;
    /**
     * Photos are File objects, not bytes, so the files must still exist when the request is read.
     */
    private File photo1;
    private File photo2;

    public List<String> getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(List<String> carNumbers) {
        this.carNumbers = carNumbers;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOpenNum() {
        return openNum;
    }

    public void setOpenNum(String openNum) {
        this.openNum = openNum;
    }

    public File getPhoto1() {
        return photo1;
    }

    public void setPhoto1(File photo1) {
        this.photo1 = photo1;
    }

    public File getPhoto2() {
        return photo2;
    }

    public void setPhoto2(File photo2) {
        this.photo2 = photo2;
    }
}
