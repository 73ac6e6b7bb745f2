package com.dd2007.app.dongheyuanzi.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

import java.util.List;

/**
 * What a vehicle card can be applied for: the car places and the card types with their prices.
 */
public class CarCardOptionsResponse extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PlaceBean> places;
        private List<CardTypeBean> cardTypes;

        public List<PlaceBean> getPlaces() {
            return places;
        }

        public List<CardTypeBean> getCardTypes() {
            return cardTypes;
        }
    }

    public static class PlaceBean {
        private String placeId;
        private String placeName;

        public String getPlaceId() {
            return placeId;
        }

        public String getPlaceName() {
            return placeName;
        }
    }

    /** A card type: its price for one period and the car parks it lets in. */
    public static class CardTypeBean {
        private String typeId;
        private String typeName;
        private String price;
        private String permission;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPrice() {
            return price;
        }

        public String getPermission() {
            return permission;
        }
    }
}
