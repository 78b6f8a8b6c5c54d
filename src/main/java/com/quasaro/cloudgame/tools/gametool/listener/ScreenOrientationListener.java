/*
 * Maps raw sensor angles to 0, 90, 180 or 270 degrees, or to -1 between those bands, and tells the
 * registered listener only when that value differs from the previous one. onOrientationChanged
 * calls getOrientation. getOrientation passes -1 to getCustomOrientation, gets -1 back, and so
 * uses getRealRole on the sensor angle.
 */
package com.quasaro.cloudgame.tools.gametool.listener;

import android.app.Activity;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.lang.reflect.Field;

public class ScreenOrientationListener extends OrientationEventListener {
	private static final String TAG = "logs";
	private Activity mActivity;
	/**
	 * Starts at 0, so a first reading near upright sends no callback.
	 */
	private int mOrientation;
	private OnOrientationChangedListener mOnOrientationChangedListener;
	private Object mOLegacy;
	private Field mFieldRotation;

	public ScreenOrientationListener(Activity activity) {
		super(activity);
		this.mActivity = activity;
	}


	public int getOrientation(int orientation) {

		int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
		int Customrotation = getCustomOrientation(-1);
		if(Customrotation == -1){
			return getRealRole(orientation);
		}
		return Customrotation;

	}

	@Override
	public void onOrientationChanged(int orientation) {
		if (orientation == ORIENTATION_UNKNOWN)return;

		int newOrientation = getOrientation(orientation);


		// Readings between bands give -1, which counts as a change: 95 reports 90, a later 45
		// reports -1, and 95 again reports 90.
		if (mOrientation != newOrientation) {
			mOrientation = newOrientation;
			if (mOnOrientationChangedListener !=  null) {
				mOnOrientationChangedListener.onOrientationChanged(newOrientation);
			}

		}

	}

	public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
		this.mOnOrientationChangedListener = listener;
	}

	public interface OnOrientationChangedListener {
		public void onOrientationChanged(int orientation);
	}


	private int getCustomOrientation(int rotation) {
		switch (rotation) {
			case Surface.ROTATION_0:
				return 0;
			case Surface.ROTATION_90:
				return 90;
			case Surface.ROTATION_180:
				return 180;
			case Surface.ROTATION_270:
				return 270;
			default:
				return -1;
		}
	}

	public int getRealRole(int orientation) {
		// Each band spans 10 degrees either side with exclusive ends: 351 and 9 give 0, while 350,
		// 10 and 80 give -1.
		if (orientation > 350 || orientation < 10) {
			return 0;
		} else if (orientation > 80 && orientation < 100) {
			return 90;
		} else if (orientation > 170 && orientation < 190) {
			return 180;
		} else if (orientation > 260 && orientation < 280) {
			return 270;
		} else {
			return -1;
		}
	}

}
