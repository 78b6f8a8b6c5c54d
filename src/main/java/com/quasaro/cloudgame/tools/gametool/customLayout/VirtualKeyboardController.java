/*
 * Tracks presses on the on-screen keyboard and sends them as key-state lists through
 * WhaleCloud.getInstance().sendKeyBoardStatus. The dialog from getInputKeyboardDialog reports each
 * touch to sendKeyboardCommandNew. On a press it records a KeyboardBean, and on a lift it swaps in
 * a release bean. sendKeyBoardStatus then sends every recorded bean and drops the released ones,
 * with KeyboardBeanList shared between these steps. Closing the dialog discards it and sends an
 * empty list.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.quasaro.cato.bean.KeyboardBean;
import com.quasaro.cato.dialog.keyboard.GameInputKeyboardV2Dialog;
import com.quasaro.cloudgame.R;
import com.briteto.jyengine.WhaleCloud;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VirtualKeyboardController {

    private final int shiftKeycode;
    private final int spaceKeycode;
    private final int ctrlKeycode;
    private final Function0<Unit> block;
    private final Function0<Unit> showBlock;
    private final boolean showAssistant;

    /**
     * Used by the two-argument sendKeyboardCommandNew: newest event first, with a release event
     * kept only for the one send that reports it.
     */
    private final ArrayList<KeyEvent> btnStateList = new ArrayList<>();

    private GameInputKeyboardV2Dialog inputKeyboardDialog;

    public VirtualKeyboardController(
            Context context,
            Function0<Unit> block,
            boolean showAssistant,
            Function0<Unit> showBlock
    ) {

        // Read once from integer resources; shiftKeycode is the modifier sent alongside
        // combination keys.
        this.ctrlKeycode = context.getResources().getInteger(R.integer.key_ctrl);
        this.spaceKeycode = context.getResources().getInteger(R.integer.key_space);
        this.shiftKeycode = context.getResources().getInteger(R.integer.key_l_shift);
        this.block = block;
        this.showBlock = showBlock;
        this.showAssistant = showAssistant;

    }

    /**
     * Keys currently held, as KeyboardBeans; a bean carrying an ACTION_UP event lasts only until
     * the next sendKeyBoardStatus call.
     */
    private final ArrayList<KeyboardBean> KeyboardBeanList = new ArrayList<>();

    private void  cleanKeySend() {
        final ArrayList<KeyEvent> cmdList = new ArrayList<>();
        WhaleCloud.getInstance().sendKeyBoardStatus(cmdList);
    }

    private void sendKeyBoardStatus(){
            ArrayList<KeyEvent> keyboards = new ArrayList<>();
            for (int i = 0; i < KeyboardBeanList.size(); i++) {
                // A combination bean adds its shift event before its own key event, so shift+B
                // goes out as [shift, B].
                if(KeyboardBeanList.get(i).isCombination()){
                    keyboards.add(KeyboardBeanList.get(i).getCombinationEvent());
                }
                keyboards.add(KeyboardBeanList.get(i).getEvent());
            }

            WhaleCloud.getInstance().sendKeyBoardStatus(keyboards);
            // Walks backwards so removing an index never shifts an entry still to be checked; an
            // exception here is swallowed and leaves the remaining beans in place.
            try {
                for (int i = KeyboardBeanList.size() - 1; i >= 0; i--) {
                    if (KeyboardBeanList.get(i).getEvent().getAction() == KeyEvent.ACTION_UP) {
                        KeyboardBeanList.remove(i);
                    }
                }
            } catch (Exception e) {

            }
    }

    /**
     * Example: with A held, pressing B as a combination gives [A down, B down with shift down];
     * lifting B puts a release bean first, so the send is [shift up, B up, A down], and afterwards
     * only A remains.
     */
    private void sendKeyboardCommandNew(MotionEvent event, int keyCode, Boolean isCombination) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyEvent evetn = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            KeyEvent evetnCombination = null;

            if(isCombination){
                evetnCombination = new KeyEvent(KeyEvent.ACTION_DOWN, shiftKeycode);
            }

            KeyboardBeanList.add(new KeyboardBean(isCombination, keyCode, evetn, evetnCombination));

            sendKeyBoardStatus();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            for (int i = 0; i < KeyboardBeanList.size(); i++) {
                // Only the first bean with the same code and the same combination flag is
                // released, so plain B and shift+B are tracked separately.
                if (KeyboardBeanList.get(i).getCode() == keyCode && KeyboardBeanList.get(i).isCombination() == isCombination) {
                    KeyboardBeanList.remove(i);
                    KeyEvent evetn = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                    KeyEvent evetnCombination = null;

                    if(isCombination){
                        evetnCombination = new KeyEvent(KeyEvent.ACTION_UP, shiftKeycode);
                    }

                    // Index 0 puts the release at the start of the next list sent; if nothing
                    // matched, the list is unchanged and the send still reports the held keys.
                    KeyboardBeanList.add(0, new KeyboardBean(isCombination, keyCode, evetn, evetnCombination));
                    break;
                }
            }

            sendKeyBoardStatus();
        }
    }

    public GameInputKeyboardV2Dialog getInputKeyboardDialog() {
        if (inputKeyboardDialog == null) {
            inputKeyboardDialog = GameInputKeyboardV2Dialog.Companion.newInstance(showAssistant);
            inputKeyboardDialog.setAccountAssistantBlock(block);
            inputKeyboardDialog.setShowBlock(showBlock);
            // Clearing the field makes the next call build a fresh dialog with the same callbacks.
            inputKeyboardDialog.setCloseBlock(() -> {
                inputKeyboardDialog = null;
                cleanKeySend();
                return null;
            });
            // The key code and combination flag from the dialog go straight to
            // sendKeyboardCommandNew; the listener always returns false.
            inputKeyboardDialog.setVirtualKeyboardListener((view, i, event, b) -> {
                sendKeyboardCommandNew(event,i, b);
                return false;
            });
        }

        return inputKeyboardDialog;
    }

    public void handleOnOrientation(boolean showHover){
        if(inputKeyboardDialog != null) {
            inputKeyboardDialog.handleOnOrientation(showHover);
        }
    }

    public void showInputDialog(AppCompatActivity activity) {
        try {
            getInputKeyboardDialog().show(activity.getSupportFragmentManager(), GameInputKeyboardV2Dialog.class.getSimpleName());
        } catch (Exception e){}
    }

    private void sleepMillis() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException ex) {
        }
    }

    /**
     * Same flow without combinations: a press is inserted first and btnStateList is sent; a
     * release replaces the first entry with that key code by an ACTION_UP event at the front,
     * sends, then removes that event so only held keys remain.
     */
    private void sendKeyboardCommandNew(MotionEvent event, int keyCode) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyEvent evetn = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            btnStateList.add(0, evetn);
            WhaleCloud.getInstance().sendKeyBoardStatus(btnStateList);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            KeyEvent kevent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            for (int i = 0; i < btnStateList.size(); i++) {
                if (keyCode == btnStateList.get(i).getKeyCode()) {
                    btnStateList.remove(i);
                    btnStateList.add(0, kevent);
                    break;
                }
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(btnStateList);
            // Removes the exact release object made above; if no entry matched it was never added
            // and nothing changes.
            btnStateList.remove(kevent);
        }
    }
}
