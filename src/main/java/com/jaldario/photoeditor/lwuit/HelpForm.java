/*
 * Read-only help screen: a non-editable text area fills the centre of a border layout, and a back
 * command returns to the form that opened it. The constructor shows the form itself, so callers
 * only create it.
 */
package com.jaldario.photoeditor.lwuit;

import unnamed.BorderLayout;
import unnamed.Form;
import unnamed.TextArea;

public final class HelpForm extends Form {

    public HelpForm(Form previous) {
        super("Trợ giúp");
        String param = "  Chương trình hoạt động trên nguyên tắc phát ra sóng siêu âm theo những tần số mà các loài côn trùng như ruồi và muỗi 'rất dị ứng' để từ đó xua đuổi chúng.\n\n  Với 3 tần số sóng và rất nhiều chế độ hẹn giờ thông minh bạn sẽ không phải lo lắng khi trong nhà có muỗi.";

        this.setLayout(new BorderLayout());
        TextArea ta = new TextArea(param, 5, 10);
        ta.setEditable(false);
        this.setScrollable(false);
        this.addComponent("Center", ta);

        // BackCommand keeps previous and shows it again when the command is chosen.
        this.addCommand(new BackCommand(this, "Quay lại", previous));

        show();
    }
}
