package com.zenbetec.ageny.about_store.device_allot;

/** EventBus message; "200" tells the allot screens that the picked devices changed. */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
