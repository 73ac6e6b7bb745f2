/*
 * Part of the server stand-in (see StubServer): the user centre.
 */
package stubserver;

import com.google.gson.JsonObject;

class UserCenterEndpoints {
    static void register(final StubServer s) {
        // The customer-service account of a shop.
        s.route("/userCenter/queryUserRelation", req -> {
            JsonObject shop = s.get("shops", "shopId", req.need("shopId"));
            if (!shop.has("service")) throw new StubServer.Refused("该店铺未设置客服");
            return shop.get("service");
        });
        // The user's delivery addresses.
        s.route("/userCenter/getReveivingAddress", req -> {
            com.google.gson.JsonArray mine = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement e : s.table("addresses")) {
                if (e.getAsJsonObject().get("userId").equals(req.user.get("userId"))) mine.add(e);
            }
            return mine;
        });
    }
}
