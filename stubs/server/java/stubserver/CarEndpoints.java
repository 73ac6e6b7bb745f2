/*
 * Part of the server stand-in (see StubServer): temporary parking, vehicle card applications and
 * the ad slot beside the parking fee. A
 * car's fee is its car park's hourly rate for every started hour past the free minutes, counted
 * from its entry time. The ad service itself is not rebuilt: it lists the seeded ads of a slot
 * and records views and taps.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Each route reads StubServer's JSON tables (car parks, parked cars, QR codes, card options, ads)
 * or appends an application or ad record, and answers with JSON, StubServer.ok with a message, or
 * a thrown Refused.
 */
class CarEndpoints {
    /** The fee of a parked car, as the app shows it. */
    static JsonObject fee(StubServer s, JsonObject car) throws StubServer.Refused {
        JsonObject park = s.get("carParks", "areaId", car.get("areaId").getAsString());
        long minutes;
        try {
            minutes = (System.currentTimeMillis() - new SimpleDateFormat(StubServer.TIME).parse(car.get("inTime").getAsString()).getTime()) / 60000;
        } catch (ParseException e) {
            throw new StubServer.Refused("入场时间不正确");
        }
        long charged = Math.max(0, minutes - park.get("freeMinutes").getAsInt());
        // Rounds started hours up: with 30 free minutes and 95 minutes parked, 65 are charged and
        // (65+59)/60 gives 2 hours; at or under the free minutes this is 0.
        long hours = (charged + 59) / 60;
        JsonObject fee = new JsonObject();
        fee.addProperty("state", 1);
        fee.add("carNumber", car.get("carNumber"));
        fee.add("areaName", park.get("areaName"));
        fee.add("inTime", car.get("inTime"));
        fee.addProperty("stopTime", minutes / 60 + "小时" + minutes % 60 + "分");
        fee.add("photo", car.get("photo"));
        fee.addProperty("money", new BigDecimal(park.get("ratePerHour").getAsString()).multiply(BigDecimal.valueOf(hours)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        fee.addProperty("freeOutHint", "缴费后请在" + park.get("freeMinutes").getAsInt() + "分钟内离场");
        return fee;
    }

    static void register(final StubServer s) {
        s.route("/smart/car/getQrcodeData", req -> {
            JsonObject code = s.find("parkingQrCodes", "codeId", req.need("codeId"));
            if (code == null) return StubServer.ok(null, "未找到该二维码");
            JsonObject data = code.deepCopy();
            data.add("areaName", s.get("carParks", "areaId", code.get("areaId").getAsString()).get("areaName"));
            return data;
        });
        s.route("/smart/car/getCarLTFee", req -> {
            String carNumber = req.need("car_number");
            List<String> areas = new java.util.ArrayList<>();
            String areaId = req.opt("areaId", null);
            if (areaId != null) {
                areas.add(s.get("carParks", "areaId", areaId).get("areaId").getAsString());
            } else {
                // A car park is listed once per matching house, but the contains check below still
                // gives each car one fee.
                List<String> houses = Arrays.asList(req.need("houseId").split(","));
                for (JsonElement e : s.table("carParks")) {
                    for (JsonElement house : e.getAsJsonObject().getAsJsonArray("houseIds")) {
                        if (houses.contains(house.getAsString())) areas.add(e.getAsJsonObject().get("areaId").getAsString());
                    }
                }
            }
            JsonArray fees = new JsonArray();
            for (JsonElement e : s.table("parkedCars")) {
                JsonObject car = e.getAsJsonObject();
                if (car.get("carNumber").getAsString().equals(carNumber) && areas.contains(car.get("areaId").getAsString())) fees.add(fee(s, car));
            }
            return fees;
        });
        s.route("/smart/car/queryCarCardOptions", req -> {
            JsonObject options = new JsonObject();
            options.add("places", s.table("carPlaces"));
            options.add("cardTypes", s.table("carCardTypes"));
            return options;
        });
        s.route("/smart/car/applyCarCard", req -> {
            String plates = req.need("carNumbers");
            JsonObject place = s.get("carPlaces", "placeId", req.need("placeId"));
            JsonObject type = s.get("carCardTypes", "typeId", req.need("typeId"));
            String start = req.need("startTime");
            String end = req.need("endTime");
            // Compares as strings, which orders correctly only for same-length zero-padded formats
            // like yyyy-MM-dd.
            if (end.compareTo(start) < 0) throw new StubServer.Refused("结束时间不能早于开始时间");
            int count = GoodsEndpoints.count(req, "openNum");
            if (req.files.size() < 2) throw new StubServer.Refused("请上传行驶证正反面照片");
            JsonObject application = new JsonObject();
            application.addProperty("applyId", s.newId("carCardApplications", "applyId", "cc"));
            application.add("userId", req.user.get("userId"));
            JsonArray numbers = new JsonArray();
            for (String plate : plates.split(",")) numbers.add(plate);
            application.add("carNumbers", numbers);
            application.add("placeId", place.get("placeId"));
            application.add("typeId", type.get("typeId"));
            application.addProperty("startTime", start);
            application.addProperty("endTime", end);
            application.addProperty("openNum", count);
            application.addProperty("totalPrice", new BigDecimal(type.get("price").getAsString()).multiply(BigDecimal.valueOf(count)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            application.addProperty("photos", req.files.size());
            application.addProperty("state", "待审核");
            s.table("carCardApplications").add(application);
            return StubServer.ok(null, "申请已提交，请等待物业审核");
        });
        s.route("/adbasicset/queryAdList", req -> {
            String position = req.need("position");
            JsonArray items = new JsonArray();
            for (JsonElement e : s.table("ads")) {
                if (e.getAsJsonObject().get("position").getAsString().equals(position)) items.add(e);
            }
            JsonObject slot = new JsonObject();
            slot.addProperty("position", position);
            slot.add("adsenseItem", items);
            JsonArray data = new JsonArray();
            data.add(slot);
            return data;
        });
        s.route("/adbasicset/addPalyAndConsumptionByApp", req -> {
            JsonObject consumption = new JsonObject();
            consumption.add("putOfRecordId", s.get("ads", "putOfRecordId", req.need("putOfRecordId")).get("putOfRecordId"));
            consumption.addProperty("houseId", req.need("houseId"));
            consumption.addProperty("type", req.need("type"));
            s.table("adConsumptions").add(consumption);
            return StubServer.ok(null, "成功");
        });
    }
}
