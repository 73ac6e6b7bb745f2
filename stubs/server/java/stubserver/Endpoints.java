/*
 * Part of the server stand-in (see StubServer): registers the endpoints of each part of the app.
 */
package stubserver;

class Endpoints {
    static void register(StubServer s) {
        UserCenterEndpoints.register(s);
        MarketEndpoints.register(s);
        RefundEndpoints.register(s);
        OrderEndpoints.register(s);
        GoodsEndpoints.register(s);
        SmartEndpoints.register(s);
        CarEndpoints.register(s);
    }
}
