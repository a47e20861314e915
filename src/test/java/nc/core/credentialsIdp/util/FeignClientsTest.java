/*
 * Starts an HTTP server before the Spring context is built, registers it as the service named
 * credentialsIdp, then checks one client method per test. Each test sets answer, makes the call,
 * and asserts on the recorded request string and on what the client decoded. The static request
 * and answer fields are shared by all tests and the server thread, so each test sets answer itself
 * and reads request right after its own call.
 */
package nc.core.credentialsIdp.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import nc.core.credentialsIdp.util.domain.UserDetails;
import nc.core.credentialsIdp.util.domain.UserFilter;
import nc.core.credentialsIdp.util.domain.passwordChange.PasswordChange;
import nc.core.credentialsIdp.util.services.feign.LocalIdentityProviderFeignService;
import nc.core.credentialsIdp.util.services.feign.VerificationFeignService;
import nc.core.credentialsIdp.util.utils.VerificationUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.user.util.enums.UserAttributeTypeEnum;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Both clients joined as a caller joins them, against an HttpServer on localhost that records
 * each request and answers the JSON in `answer`.
 */
@SpringBootTest(classes = FeignClientsTest.Caller.class)
class FeignClientsTest {

    @EnableAutoConfiguration
    @EnableFeignClients(clients = {LocalIdentityProviderFeignService.class, VerificationFeignService.class})
    static class Caller {
    }

    static HttpServer server;
    static String request;
    /**
     * An empty answer makes the server send no body, as the void methods expect.
     */
    static String answer = "";

    @DynamicPropertySource
    static void idp(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system choose a free port. A backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The request is recorded as method, URI and body joined by spaces, so a bodyless
            // request ends in a single space.
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // HttpServer reads a length of 0 as a chunked body of any length, so an empty answer
            // must pass -1 for no body at all.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The supplier reads the port after start, once it is bound. The value becomes the only
        // instance of credentialsIdp in the simple discovery client.
        registry.add("spring.cloud.discovery.client.simple.instances.credentialsIdp[0].uri",
                () -> "http://localhost:" + server.getAddress().getPort());
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Autowired
    LocalIdentityProviderFeignService users;

    @Autowired
    VerificationFeignService verification;

    @Test
    void setPasswordPostsTheChange() {
        UUID uuid = UUID.randomUUID();
        // Reset, because an earlier test may have left JSON in answer.
        answer = "";
        users.setPassword(new PasswordChange(uuid, "alice", "old", "new", false, null, false));
        assertTrue(request.startsWith("POST /idp/identity/password {"));
        assertTrue(request.contains("\"uuidInIdp\":\"" + uuid + "\""));
        assertTrue(request.contains("\"oldPassword\":\"old\",\"newPassword\":\"new\""));
    }

    @Test
    void deleteUserPutsTheUuidInThePath() {
        UUID uuid = UUID.randomUUID();
        answer = "";
        users.deleteUser(uuid);
        assertEquals("DELETE /idp/identity/user/" + uuid + " ", request);
    }

    @Test
    void listPostsTheFilterAndDecodesThePage() {
        // One item against a totalCount of 7 shows that the count is read from the reply, not
        // taken from the item list's size.
        answer = "{\"items\":[{\"uuid\":\"" + UUID.randomUUID() + "\",\"username\":\"alice\",\"userAttributeList\":"
                + "[{\"id\":1,\"type\":\"USER_BLOCKED_UNTIL_TIMESTAMP\",\"value\":\"5\"}]}],\"totalCount\":7}";
        PagedListWithDetails<UserDetails> page = users.list(new UserFilter("al", 1, 5));
        // Page and size reach the server unchanged, because the client does no paging of its own.
        assertEquals("POST /idp/identity/users {\"username\":\"al\",\"page\":1,\"pageSize\":5}", request);
        assertEquals(7, page.getTotalCount());
        assertEquals("alice", page.getItems().get(0).getUsername());
        assertEquals("5", page.getItems().get(0).getAttribute(UserAttributeTypeEnum.USER_BLOCKED_UNTIL_TIMESTAMP));
    }

    @Test
    void savePutsTheUsersAndDecodesTheSavedOnes() {
        UUID uuid = UUID.randomUUID();
        answer = "[{\"uuid\":\"" + uuid + "\",\"username\":\"bob\",\"resourceStatusEnum\":\"ACTIVE\"}]";
        List<UserDetails> saved = users.save(List.of(new UserDetails(null, "bob",
                new PasswordChange(null, "bob", null, "pw", true, null, false), null)));
        assertTrue(request.startsWith("PUT /idp/identity/users [{"));
        assertTrue(request.contains("\"username\":\"bob\""));
        assertTrue(request.contains("\"newPassword\":\"pw\""));
        // This check is case-sensitive. It finds no lowercase blocked anywhere in the body, so no
        // blocked flag is sent, but an uppercase BLOCKED value would still pass.
        assertFalse(request.contains("blocked"));
        // The uuid comes from the answer, since the user that was sent had none.
        assertEquals(uuid, saved.get(0).getUuid());
    }

    @Test
    void verifyPostsTheCredentialsAndReadsTheAnswer() {
        // A bare JSON true is the whole reply body, and it decodes straight into the boolean.
        answer = "true";
        assertTrue(verification.verify(VerificationUtils.newVerificationDetails("alice", "secret")));
        assertEquals("POST /idp/verify {\"username\":\"alice\",\"password\":\"secret\"}", request);
        answer = "false";
        assertFalse(verification.verify(VerificationUtils.newVerificationDetails("alice", "wrong")));
    }
}
