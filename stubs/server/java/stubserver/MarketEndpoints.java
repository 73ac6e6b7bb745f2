/*
 * Part of the server stand-in (see StubServer): the coupon goods market. The shopping code is
 * derived from the good's title and link, so the same good always gets the same code.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;

class MarketEndpoints {
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    static void register(StubServer s) {
        s.route("/market/getTbkTkl", req -> {
            String text = req.opt("text", "");
            String url = req.need("url");
            StringBuilder code = new StringBuilder("￥");
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest((text + "\n" + url).getBytes(StandardCharsets.UTF_8));
                for (int i = 0; i < 11; i++) code.append(LETTERS.charAt((digest[i] & 0xff) % LETTERS.length()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return Collections.singletonMap("tkl", code.append("￥").toString());
        });
    }
}
