package com.zenbetec.ageny.bean.daobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A device picked for allotting or returning, kept in the local table until submitted.
 */
@Entity
public class DeviceAllotBean {

    @Id(autoincrement = true)
    private Long id;
    private String deviceId;
    private String deviceType;
    private String stopTime;

    @Generated
    public DeviceAllotBean(Long id, String deviceId, String deviceType, String stopTime) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.stopTime = stopTime;
    }

    @Generated
    public DeviceAllotBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getStopTime() {
        return this.stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }
}
