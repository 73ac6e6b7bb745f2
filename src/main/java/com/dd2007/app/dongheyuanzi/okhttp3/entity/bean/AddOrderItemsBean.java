package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

/**
 * A good to put in the cart: itemId names the chosen spec (sku), itemNum the count.
 */
public class AddOrderItemsBean {
    private String itemId;
    private int itemNum;

    public AddOrderItemsBean(String itemId, int itemNum) {
        this.itemId = itemId;
        this.itemNum = itemNum;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemNum() {
        return itemNum;
    }
}
