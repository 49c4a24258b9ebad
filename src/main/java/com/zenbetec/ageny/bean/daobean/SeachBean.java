package com.zenbetec.ageny.bean.daobean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A store search term; a new row for each search keeps the order of the latest searches.
 */
@Entity
public class SeachBean {

    @Id(autoincrement = true)
    private Long id;
    private String storeName;

    @Generated
    public SeachBean(Long id, String storeName) {
        this.id = id;
        this.storeName = storeName;
    }

    @Generated
    public SeachBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
