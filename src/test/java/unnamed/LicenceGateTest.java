/*
 * Tests the licence gate over two starts that share record stores. The first start is free, and
 * the second shows TrialForm. One test checks the licence text and its layout, and that with no
 * SMS handler, registration fails and the trial form stays. The other installs a proxy as the
 * emulator's sms connection factory to capture the message. It expects settings to follow, an
 * expiry record about 360 days ahead, and settings again on the next start.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.junit.Test;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorDelegate;

import com.jaldario.photoeditor.lwuit.SettingsForm;

public class LicenceGateTest {

    /**
     * First start free, then the licence screen; returns its text area.
     */
    private static TextArea startTwice() throws Exception {
        Phone.start();
        Phone.waitFor(SettingsForm.class);
        // restart hands the first emulator's record stores on, so the second start sees that the
        // first one ran.
        Phone.restart();
        Form trial = Phone.waitFor(TrialForm.class);
        assertEquals("Bản quyền", Phone.title());
        assertArrayEquals(new String[] {"Tiếp tục", "Thoát"}, Phone.softKeys());
        return (TextArea) trial.getComponentAt(0);
    }

    @Test
    public void laterStartShowsTheLicenceAndTheEmulatorsSmsFails() throws Exception {
        TextArea text = startTwice();
        assertTrue(text.text.startsWith("  Thời gian dùng thử"));
        // the whole text, across the screen, between the bars
        assertEquals(240, text.getWidth());
        assertTrue(text.getY() + text.getHeight() <= 320 - 47);
        Phone.press(Phone.LEFT_SOFT_KEY);
        // The first left soft key replaces the text with the price details.
        assertTrue(text.text.indexOf("5000 vnd cho 12 tháng") > 0);
        Phone.press(Phone.LEFT_SOFT_KEY);
        // With no sms handler registered in the emulator, the send fails. The text shows the
        // failure, and the form is not left.
        assertEquals("Đăng ký không thành công", text.text);
        assertTrue(Phone.shown() instanceof TrialForm);
    }

    @Test
    public void registrationSentBySmsHoldsUntilTheNextStart() throws Exception {
        startTwice();
        final Vector sent = new Vector();
        // one object for the connection factory, the connection and the message
        Object sms = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ConnectorDelegate.class, MessageConnection.class, TextMessage.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Only calls with exactly one argument are recorded, as name, space and
                        // argument.
                        if (args != null && args.length == 1) {
                            sent.addElement(method.getName() + " " + args[0]);
                        }
                        return method.getName().startsWith("open") || method.getName().startsWith("new") ? proxy : null;
                    }
                });
        ImplFactory.registerGCF("sms", sms);
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.press(Phone.LEFT_SOFT_KEY);
        Phone.waitFor(SettingsForm.class);
        // Removes the proxy so later tests get the emulator's own sms handling.
        ImplFactory.unregistedGCF("sms", sms);
        assertEquals("open sms://5555", sent.elementAt(0));
        assertEquals("setAddress sms://5555", sent.elementAt(2));
        assertEquals("setPayloadText SMS_KEYWORD", sent.elementAt(3));
        // Element 1 is not checked. send is passed the message, which is the proxy itself, so both
        // sides build the same string.
        assertEquals("send " + sms, sent.elementAt(4));
        RecordStore store = RecordStore.openRecordStore("NdtMobile", false);
        long expiry = Long.parseLong(new String(store.getRecord(store.getNumRecords())));
        // The last record holds the expiry in milliseconds as decimal text. 360 days is
        // 31,104,000,000 ms, and a minute of slack is allowed.
        assertEquals(System.currentTimeMillis() + 360L * 24 * 3600 * 1000, expiry, 60000);
        // A third start with the stored licence goes straight to settings.
        Phone.restart();
        Phone.waitFor(SettingsForm.class);
    }
}
