/*
 * Decides from stored timestamps whether the registered flag is set, and shows a two-step license
 * dialog. The constructor opens a record store, seeds it with the current time on first use, and
 * compares the newest record with now. In the dialog, the first continue swaps the text. The
 * second sends a registration text message and appends an expiry timestamp licenseDays ahead. Exit
 * opens a web page and ends the MIDlet.
 */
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
public final class TrialForm extends Form implements ActionListener{
    private String trialMessage = "  Thời gian dùng thử phần mềm của bạn đã hết.\n"+
                                 "   Bạn vui lòng ấn 'tiếp tục' để được hướng dẫn đăng ký bản quyền phần mềm.";
    private String registerMessage = "  Giá đăng ký bản quyền phần mềm là 5000 vnd cho 12 tháng sử dụng.\n"+
                                 "   Ấn 'tiếp tục' để gửi tin nhắn đăng ký";
    private String waitMessage="Chờ trong giây lát...";
    
    private TextArea textArea = new TextArea(5,10);
    private Command continueCommand = new Command("Tiếp tục");
    private Command exitCommand = new Command("Thoát");
    /**
     * Makes continue act twice: first to show the price text, then to send the message.
     */
    private boolean firstClick = true;
    private int licenseDays=0;
    private int port=-1;
    private boolean registered=false;
    
    /**
     * Each record holds one timestamp as decimal text. Record IDs are assumed to run 1..n, so the
     * newest is getRecord(getNumRecords()).
     */
    private RecordStore recordStore;//to save a time stamp information
    private static String phoneNumber="5555";
    private static String smsText="SMS_KEYWORD";
    public TrialForm(int licenseDays, int port) throws RecordStoreException {
        this.licenseDays=360;
        recordStore = RecordStore.openRecordStore("NdtMobile", true);
        // On the first run the store is empty, so the current time is added and the count becomes
        // 1. That case leaves registered false, because it needs more than one record.
        if (recordStore.getNumRecords()<=1) {
            saveTimestamp((new Date()).getTime());
        }
        System.out.println("registry.getNumRecords() = "+recordStore.getNumRecords());
        // Any record that isn't a decimal number makes parseLong throw out of the constructor.
        long lifeTime = (new Date()).getTime()-(new Date(Long.parseLong(new String(recordStore.getRecord(recordStore.getNumRecords())))).getTime());
        System.out.println("lifeTime = "+lifeTime);
        // After registration the newest record lies licenseDays in the future, so lifeTime stays
        // negative until that date. From then on, with two or more records, registered becomes
        // true.
        if (recordStore.getNumRecords()>1 && lifeTime>=0) {
            registered=true;
        }
        else {
            registered=false;
            // The store is left open only when registered is true.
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
    
    /**
     * Returns the registered flag computed in the constructor.
     */
    public final boolean isRequired() {
        return registered;
    }
    
    public final void initialize(){
       setTitle("Bản quyền");
       setTransitionIn(Transition.slide(0, true, 700));
       setTransitionOut(Transition.slide(0, true, 700));

       addCommand(exitCommand);
       addCommand(continueCommand);
       addCommandListener(this);
       setMenu(new Menu());
       
       textArea.setEditable(false);
       textArea.setText(trialMessage);
       textArea.getStyle().setBgTransparency(0);
       textArea.getStyle().setFont(getTitleComponent().getStyle().getFont());
       textArea.getStyle().setFgColor(Colors.textColor());
       textArea.getStyle().setMargin(0,0,0,0);
       textArea.getStyle().setPadding(5,5,5,5);
       setScrollable(false);
       addComponent("Center",textArea);

       show();
   }

    public final void actionPerformed(ActionEvent evt) {
        if ( evt.getCommand() == exitCommand){
            try {
                Midlet.midlet.platformRequest("http://vendor.example");
            } catch (ConnectionNotFoundException e) {
                e.printStackTrace();
            }
            Midlet.midlet.notifyDestroyed();
            return;
        }
        if ( evt.getCommand() == continueCommand ) {
            if (firstClick) {
                firstClick = false;
                this.textArea.setText(registerMessage);
                this.repaint();
            }
            else {
                this.textArea.setText(waitMessage);
                this.repaint();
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
                    // The long literals keep the product in 64 bits. 360 days is 31,104,000,000
                    // ms, which would overflow an int.
                    long time = (new Date()).getTime()+(long)this.licenseDays*24l*3600l*1000l;
                    saveTimestamp(time);
                    recordStore.closeRecordStore();
                    new com.jaldario.photoeditor.lwuit.SettingsForm(0,0);
                }
                catch (Exception ex){
                    this.textArea.setText("Đăng ký không thành công");
                    this.repaint();
                }
            }
        }
     }
}
