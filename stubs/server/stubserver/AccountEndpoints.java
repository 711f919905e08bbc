/* 后台替身的一部分：登录与业主凭据。 */
package stubserver;

class AccountEndpoints {

    static void register(StubServer server) {
    }
}
