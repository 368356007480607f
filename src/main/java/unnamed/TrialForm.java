package unnamed;

import com.jaldario.photoeditor.lwuit.Midlet;

import java.util.Date;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * This form is used to display the license dialog
 *
 *
 */
public final class TrialForm extends bb implements ao{
    private String trialMessage = "  Thời gian dùng thử phần mềm của bạn đã hết.\n"+
                                 "   Bạn vui lòng ấn 'tiếp tục' để được hướng dẫn đăng ký bản quyền phần mềm.";
    private String registerMessage = "  Giá đăng ký bản quyền phần mềm là 5000 vnd cho 12 tháng sử dụng.\n"+
                                 "   Ấn 'tiếp tục' để gửi tin nhắn đăng ký";
    private String waitMessage="Chờ trong giây lát...";
    
    private aj textArea = new aj(5,10);
    private ak continueCommand = new ak("Tiếp tục");
    private ak exitCommand = new ak("Thoát");
    private boolean firstClick = true;
    private int licenseDays=0;
    private int port=-1;
    private boolean registered=false;
    
    private RecordStore recordStore;//to save a time stamp information
    private static String phoneNumber="5555";
    private static String smsText="SMS_KEYWORD";
    public TrialForm(int licenseDays, int port) throws RecordStoreException {
        this.licenseDays=360;
        recordStore = RecordStore.openRecordStore("NdtMobile", true);
        if (recordStore.getNumRecords()<=1) {
            saveTimestamp((new Date()).getTime());
        }
        System.out.println("registry.getNumRecords() = "+recordStore.getNumRecords());
        long lifeTime = (new Date()).getTime()-(new Date(Long.parseLong(new String(recordStore.getRecord(recordStore.getNumRecords())))).getTime());
        System.out.println("lifeTime = "+lifeTime);
        if (recordStore.getNumRecords()>1 && lifeTime>=0) {
            registered=true;
        }
        else {
            registered=false;
            recordStore.closeRecordStore();
        }
    }
    private void saveTimestamp(long time) {
        byte[] bytes = (String.valueOf(time)).getBytes();
        try {
            recordStore.addRecord(bytes, 0, bytes.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final boolean isRegistered() {
        return registered;
    }
    
    public final void initialize(){
       d("Bản quyền");
       a(au.a(0, true, 700));
       b(au.b(0, true, 700));

       e(exitCommand);
       e(continueCommand);
       a((ao) this);
       a(new Menu());
       
       textArea.a(false);
       textArea.d(trialMessage);
       textArea.d_4().b(0);
       textArea.d_4().a(a_7().b_6().a());
       textArea.d_4().a(Colors.textColor());
       textArea.d_4().b(0,0,0,0);
       textArea.d_4().a(5,5,5,5);
       e(false);
       a("Center",textArea);

       x();
   }

    public final void a(ac ac) {
        if ( ac.a_2() == exitCommand){
            try {
                Midlet.midlet.platformRequest("http://vendor.example");
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
            Midlet.midlet.notifyDestroyed();
            return;
        }
        if ( ac.a_2() == continueCommand ) {
            if (firstClick) {
                firstClick = false;
                this.textArea.d(registerMessage);
                this.y();
            }
            else {
                this.textArea.d(waitMessage);
                this.y();
                //sending sms to register account
                try {
                    String message=smsText;
                    String phone=phoneNumber;
                    int port=this.port;
                    // Create message address.
                    if(phone == null || "".equals(phone.trim())){
                        throw new IllegalArgumentException("Phone number is invalid");
                    }
                    String destination =(port!=-1)?"sms://" + phone+":"+port : "sms://"+phone;
                    MessageConnection conn = (MessageConnection) Connector.open(destination);
                    // Create message object.
                    TextMessage msg = (TextMessage) conn.newMessage(
                    MessageConnection.TEXT_MESSAGE);
                    msg.setAddress(destination);
                    msg.setPayloadText(message);
                    conn.send(msg);
                    conn.close();
                    this.registered=false;
                    long time = (new Date()).getTime()+(long)this.licenseDays*24l*3600l*1000l;
                    saveTimestamp(time);
                    recordStore.closeRecordStore();
                    new com.jaldario.photoeditor.lwuit.SettingsForm(0,0);
                }
                catch (Exception ex){
                    this.textArea.d("Đăng ký không thành công");
                    this.y();
                }
            }
        }
     }
}
