/*
 * Decides whether an Android input device counts as a game controller. isController applies fixed
 * checks in order: null is rejected, the whitelist accepts, then two blacklists reject, and
 * finally the device's source flags decide. The whitelist matches name plus vendor and product id.
 * One blacklist matches names against built-in patterns and a keyword list the caller supplies.
 * The other matches vendor and product id only. The keyword list is shared static state that
 * setHandleBlackList replaces and isInBlackList reads, both under the same lock.
 */
package com.quasaro.cloudgame.tools.gametool.controller;

import android.view.InputDevice;
import android.view.MotionEvent;

import com.briteto.common.util.LogUtil;

import java.util.ArrayList;

public class ControllerManager {
    /**
     * Keyword entries read by isInBlackList; null entries and entries with a null keyword are
     * skipped there. Replace the contents through setHandleBlackList so the change happens under
     * the lock.
     */
    public static ArrayList<HandleBlack> handleBlackList = new ArrayList<>();
    /**
     * Guards every read and replacement of handleBlackList made in this class.
     */
    private static Object handleBlackListLock = new Object();

    /**
     * A device matches an entry only when its name contains the entry name and both ids are equal.
     * A match is accepted before any blacklist is consulted.
     */
    static ArrayList<HandleList> whiteList = new ArrayList<HandleList>() {{
        add(new HandleList("BM763RF24G", 6473, 1026));
    }};

    /**
     * Name and id triple shared by whiteList and blackListVendor; the vendor blacklist compares
     * only the two ids.
     */
    public static class HandleList {
        public HandleList(String name, int vendorId, int productId) {
            this.name = name;
            VendorId = vendorId;
            ProductId = productId;
        }

        public String name;
        public int VendorId;
        public int ProductId;
    }

    /**
     * Matched on vendor and product id alone; the entry name plays no part in the comparison.
     */
    static ArrayList<HandleList> blackListVendor = new ArrayList<HandleList>() {{
        add(new HandleList("深圳讯飞互动 深圳讯飞互动出品 仿冒必究", 1046, 1538));
    }};


    /**
     * The order decides conflicts. For example, a whitelisted device whose name also contains a
     * blacklist keyword is still accepted, because the whitelist is checked first.
     */
    public static boolean isController(InputDevice device) {
        if (device == null) {
            return false;
        }

        if (isInWhiteList(device)) {
            return true;
        }

        if (isInBlackList(device)) {
            return false;
        }

        if (isInBlackListVendor(device)) {
            return false;
        }

        // Reached only by devices on no list, so their reported input sources decide.
        if (isGameControllerDevice(device)) {
            return true;
        }
        return false;
    }


    /**
     * Logs the device identity, then accepts it if either capability test passes.
     */
    private static boolean isGameControllerDevice(InputDevice device) {
        if (device == null) {
            return true;
        }
        LogUtil.d("isDevice:" + "id=" + device.getId() + ",name=" + device.getName() + ",VendorId=" + device.getVendorId() + ",ProductId=" + device.getProductId());
        return hasJoystickAxes(device) || hasGamepadButtons(device);
    }


    /**
     * All bits of SOURCE_GAMEPAD must be present in getSources, not just some of them.
     */
    private static boolean hasGamepadButtons(InputDevice device) {
        boolean has = (device.getSources() & InputDevice.SOURCE_GAMEPAD)
                == InputDevice.SOURCE_GAMEPAD;
        LogUtil.d("hasGamepadButtons:" + device.getName() + "=" + has);
        return has;
    }


    // Requires the joystick source and a motion range for both the X and Y axes.
    private static boolean hasJoystickAxes(InputDevice device) {
        LogUtil.d("hasJoystickAxes_SOURCE_JOYSTICK:" + device.getName() + "=" + ((device.getSources() & InputDevice.SOURCE_JOYSTICK)
                == InputDevice.SOURCE_JOYSTICK));
        boolean has = (device.getSources() & InputDevice.SOURCE_JOYSTICK)
                == InputDevice.SOURCE_JOYSTICK;
        // Because of the fallback in getMotionRangeForJoystickAxis, X and Y ranges reported only
        // under the gamepad source also satisfy this test, as long as the joystick source bit is
        // set.
        if (has && getMotionRangeForJoystickAxis(device, MotionEvent.AXIS_X) != null
                && getMotionRangeForJoystickAxis(device, MotionEvent.AXIS_Y) != null) {
            has = true;
        } else {
            has = false;
        }
        LogUtil.d("hasJoystickAxes:" + device.getName() + "=" + has);
        return has;
    }

    private static InputDevice.MotionRange getMotionRangeForJoystickAxis(
            InputDevice device, int axis) {
        // Prefer the joystick source's range, falling back to the gamepad source.
        InputDevice.MotionRange range =
                device.getMotionRange(axis, InputDevice.SOURCE_JOYSTICK);
        if (range == null) {
            range = device.getMotionRange(axis, InputDevice.SOURCE_GAMEPAD);
        }
        return range;
    }


    /**
     * A device with a null name is never treated as blacklisted here. Built-in name patterns are
     * checked before the keyword list, using a mix of contains, equals and startsWith.
     */
    private static boolean isInBlackList(InputDevice dev) {
        if (dev == null || dev.getName() == null || handleBlackList == null) {
            return false;
        }
        LogUtil.d("dev.getName():" + dev.getName());

        if (dev.getName() != null && dev.getName().contains("SKYWORTH_0120")) {
            return true;
        }

        if (dev.getName() != null && dev.getName().equals("uinput-fpc")) {
            return true;
        }

        if (dev.getName() != null && dev.getName().equals("cec_input")) {
            return true;
        }

        if (dev.getName() != null && dev.getName().startsWith("eventserver")) {
            return true;
        }

        if (dev.getName() != null && dev.getName().contains("Hi keyboard")) {
            return true;
        }

        if (dev.getName() != null && dev.getName().contains("MCE IR")) {
            return true;
        }


        // Holding the lock while iterating keeps this loop from seeing the list between the clear
        // and addAll in setHandleBlackList.
        synchronized (handleBlackListLock) {
            for (HandleBlack handleBlack : handleBlackList) {
                if (handleBlack != null) {
                    // Plain substring match against the device name, so a keyword matches anywhere
                    // in the name.
                    if (handleBlack.getKey_word() != null && dev.getName().contains(handleBlack.getKey_word())) {
                        LogUtil.d("isInBlackList:" + "key=" + handleBlack.getKey_word());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false for a null name before any id comparison, even though matching itself uses
     * only the ids.
     */
    private static boolean isInBlackListVendor(InputDevice dev) {
        if (dev == null || dev.getName() == null || blackListVendor == null) {
            return false;
        }

        for (HandleList handleBlack : blackListVendor) {
            if ((dev.getVendorId() == handleBlack.VendorId)&&(dev.getProductId()==handleBlack.ProductId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Whitelisting requires a non-null name, because the entry name must be a substring of it.
     */
    private static boolean isInWhiteList(InputDevice dev) {
        if (dev == null || dev.getName() == null || whiteList == null) {
            return false;
        }

        for (HandleList handle : whiteList) {
            if (dev.getName() != null && dev.getName().contains(handle.name) && dev.getVendorId() == handle.VendorId && dev.getProductId() == handle.ProductId) {
                return true;
            }
        }

        return false;
    }


    /**
     * Clears and refills the existing list in place under the lock, so references to
     * handleBlackList stay valid. Entries are added by reference, and the argument must be
     * non-null for addAll.
     */
    public static void setHandleBlackList(ArrayList<HandleBlack> black_list) {
        synchronized (handleBlackListLock) {
            handleBlackList.clear();
            handleBlackList.addAll(black_list);
        }
    }
}
