/*
 * Lets the user choose what the left and right mouse buttons do (none, touch screen or long click)
 * through two radio groups, and keeps both buttons from taking the same action. onFinishInflate
 * restores both choices from GameSettingPrefUtils and only then attaches this view as the listener
 * of both groups. After that, onCheckedChanged disables the matching option in the other group and
 * saves the new action, which GameSettingPrefUtils also posts to the server.
 */
package com.quasaro.cloudgame.module.cloud.setting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.LayoutGameSettingMouseLrBinding

class GameSettingMouseLRLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), RadioGroup.OnCheckedChangeListener {

    private val binding: LayoutGameSettingMouseLrBinding

    /**
     * Inflates the layout with this view as the parent, so the binding's views become children of
     * this ConstraintLayout.
     */
    init {
        binding =
            LayoutGameSettingMouseLrBinding.bind(
                View.inflate(
                    context,
                    R.layout.layout_game_setting_mouse_lr,
                    this
                )
            )
    }

    /**
     * Both radio groups call this method, and group.id tells which button changed. Choosing an
     * action disables that same action on the other button and re-enables the remaining one. For
     * example, left long click disables right long click and enables right touch screen. Choosing
     * none enables both options on the other side.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (group.id == R.id.game_setting_mouse_left_rg) {
            when (checkedId) {
                R.id.game_setting_mouse_left_long_click -> {
                    binding.gameSettingMouseRightLongClick.isEnabled = false
                    binding.gameSettingMouseRightTouchScreen.isEnabled = true
                    GameSettingPrefUtils.updateMouseLeftAction(MOUSE_LR_ACTION_LONG_CLICK)
                }
                R.id.game_setting_mouse_left_none -> {
                    binding.gameSettingMouseRightTouchScreen.isEnabled = true
                    binding.gameSettingMouseRightLongClick.isEnabled = true
                    GameSettingPrefUtils.updateMouseLeftAction(MOUSE_LR_ACTION_NONE)
                }
                R.id.game_setting_mouse_left_touch_screen -> {
                    binding.gameSettingMouseRightTouchScreen.isEnabled = false
                    binding.gameSettingMouseRightLongClick.isEnabled = true
                    GameSettingPrefUtils.updateMouseLeftAction(MOUSE_LR_ACTION_TOUCH_SCREEN)
                }
            }
        } else if (group.id == R.id.game_setting_mouse_right_rg) {
            when (checkedId) {
                R.id.game_setting_mouse_right_long_click -> {
                    binding.gameSettingMouseLeftLongClick.isEnabled = false
                    binding.gameSettingMouseLeftTouchScreen.isEnabled = true
                    GameSettingPrefUtils.updateMouseRightAction(MOUSE_LR_ACTION_LONG_CLICK)
                }
                R.id.game_setting_mouse_right_none -> {
                    binding.gameSettingMouseLeftTouchScreen.isEnabled = true
                    binding.gameSettingMouseLeftLongClick.isEnabled = true
                    GameSettingPrefUtils.updateMouseRightAction(MOUSE_LR_ACTION_NONE)
                }
                R.id.game_setting_mouse_right_touch_screen -> {
                    binding.gameSettingMouseLeftTouchScreen.isEnabled = false
                    binding.gameSettingMouseLeftLongClick.isEnabled = true
                    GameSettingPrefUtils.updateMouseRightAction(MOUSE_LR_ACTION_TOUCH_SCREEN)
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Restores the left choice first; any stored value other than touch screen or long click,
        // including none, checks the none option.
        binding.gameSettingMouseLeftRg.check(
            when (GameSettingPrefUtils.mouseLeftAction) {
                MOUSE_LR_ACTION_TOUCH_SCREEN -> {
                    binding.gameSettingMouseRightTouchScreen.isEnabled = false
                    R.id.game_setting_mouse_left_touch_screen
                }
                MOUSE_LR_ACTION_LONG_CLICK -> {
                    binding.gameSettingMouseRightLongClick.isEnabled = false
                    R.id.game_setting_mouse_left_long_click
                }
                else -> R.id.game_setting_mouse_left_none
            }
        )

        // The right side is restored the same way. Since the two whens only disable options, the
        // stored defaults of left 1 (touch screen) and right 0 (none) leave only right touch
        // screen disabled.
        binding.gameSettingMouseRightRg.check(
            when (GameSettingPrefUtils.mouseRightAction) {
                MOUSE_LR_ACTION_TOUCH_SCREEN -> {
                    binding.gameSettingMouseLeftTouchScreen.isEnabled = false
                    R.id.game_setting_mouse_right_touch_screen
                }
                MOUSE_LR_ACTION_LONG_CLICK -> {
                    binding.gameSettingMouseLeftLongClick.isEnabled = false
                    R.id.game_setting_mouse_right_long_click
                }
                else -> R.id.game_setting_mouse_right_none
            }
        )
        // Listeners are attached only after the restore, so the check calls above do not write the
        // restored values back or upload them again.
        binding.gameSettingMouseLeftRg.setOnCheckedChangeListener(this)
        binding.gameSettingMouseRightRg.setOnCheckedChangeListener(this)
    }

}
