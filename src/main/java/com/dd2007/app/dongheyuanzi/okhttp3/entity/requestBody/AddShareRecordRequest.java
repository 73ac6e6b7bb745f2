/*
 * Builds a visitor invitation: the caller sets the visitor's phone and reason, the time window,
 * the owner and house, and the device ids, each through its own setter, then passes the object on.
 * Nothing here checks the values, so any field left unset stays null.
 */
package com.dd2007.app.dongheyuanzi.okhttp3.entity.requestBody;

/**
 * A visitor invitation: the device and house it opens, and the visitor, time and reason.
 */
public class AddShareRecordRequest {
    private String visiterPhone;
    private String visitReason;
    /**
     * Start and end of the visit window are plain strings; their format, and whether start comes
     * before end, are not checked here.
     */
    private String startTime;
    private String endTime;
    private String ownerId;
    private String homeAddress;
    /**
     * houseId and houseName are separate fields with no link kept between them, so the caller must
     * set a matching pair.
     */
    private String houseId;
    private String houseName;
    private String wyCompanyId;
    /**
     * deviceId and ymDeviceId are set independently, and neither is derived from the other, so
     * both must be filled where both are needed.
     */
    private String deviceId;
    private String ymDeviceId;

    public String getVisiterPhone() {
        return visiterPhone;
    }

    public void setVisiterPhone(String visiterPhone) {
        this.visiterPhone = visiterPhone;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getWyCompanyId() {
        return wyCompanyId;
    }

    public void setWyCompanyId(String wyCompanyId) {
        this.wyCompanyId = wyCompanyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getYmDeviceId() {
        return ymDeviceId;
    }

    public void setYmDeviceId(String ymDeviceId) {
        this.ymDeviceId = ymDeviceId;
    }
}
