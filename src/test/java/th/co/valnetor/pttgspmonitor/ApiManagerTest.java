/*
 * Calls APIManager directly against the seeded test server, with no screen involved, to check
 * registration, login, refusal of an ended token and the offline outcome. Every call is preceded
 * by record(), so a fresh Recorder is on the bus before the reply is posted. Await then returns
 * the first outcome cast to the expected event class, and fails with a cast error if a different
 * outcome came first.
 */
package th.co.valnetor.pttgspmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Models.User;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.APIManager;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadDashboardEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoadKnowledgeEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LoginEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.LogoutEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Service.Event.RegisterEvent;
import th.co.valnetor.pttgspmonitor.Activity.Activity.Activity.Utils;

public class ApiManagerTest extends AppTestCase {

    @Test
    public void registeredUserCanLogIn() {
        // Each request gets its own Recorder, because await always reads the first event and the
        // register reply would otherwise answer the login wait.
        Recorder registered = record();
        APIManager.register("Niran", "Thongdee", "niran@example.com", "secret1", "secret1");
        User user = registered.await(RegisterEvent.onRegisterSuccess.class).getResponse();
        assertEquals("Thongdee", user.getLastName());
        assertEquals("niran@example.com", user.getEmail());

        Recorder loggedIn = record();
        APIManager.login("niran@example.com", "secret1");
        assertNotNull(loggedIn.await(LoginEvent.onLoginSuccess.class).getResponse().getToken());
    }

    @Test
    public void registeringAUsedEmailOrUnequalPasswordsFails() {
        Recorder used = record();
        // EMAIL belongs to the seed user, so this registration is refused.
        APIManager.register("Somchai", "Again", EMAIL, "secret1", "secret1");
        used.await(RegisterEvent.onRegisterError.class);

        Recorder unequal = record();
        APIManager.register("New", "User", "new@example.com", "secret1", "secret2");
        unequal.await(RegisterEvent.onRegisterError.class);
    }

    @Test
    public void endedTokenIsRefused() {
        Recorder loggedIn = record();
        APIManager.login(EMAIL, PASSWORD);
        Utils.getInstance().setUser(loggedIn.await(LoginEvent.onLoginSuccess.class).getResponse());
        // The token is read before logout so the same value can be sent after it has ended.
        String token = Utils.getToken();
        Recorder loggedOut = record();
        APIManager.logout();
        loggedOut.await(LogoutEvent.onLogoutSuccess.class);

        Recorder refused = record();
        APIManager.getKnowledge(token);
        refused.await(LoadKnowledgeEvent.onLoadKnowledgesError.class);
    }

    @Test
    public void stoppedServerMeansLostConnectivity() {
        // With the server stopped the request cannot connect, so the token "any" never reaches a
        // server.
        server.stop();

        Recorder recorder = record();
        APIManager.getDashboard("any");
        recorder.await(LoadDashboardEvent.onLoadDashboardLostConnectivity.class);
    }
}
