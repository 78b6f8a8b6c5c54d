/*
 * Caches one holder per preferences file name in a concurrent map, so each name opens its
 * SharedPreferences once. Creation is double-checked under a class-wide lock, which leaves a
 * single holder per name even when threads race. The mode only takes effect for the call that
 * creates the holder.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import java.util.concurrent.ConcurrentHashMap

class SharedPrefsHolder private constructor(name: String, mode: Int) {
    companion object Provider {
        private val instances = ConcurrentHashMap<String, SharedPrefsHolder>()
        fun getOrCreate(name: String?, mode: Int = Context.MODE_PRIVATE): SharedPrefsHolder {
            // A null or empty name both resolve to DEFAULT_NAME.
            val prefsName = if (TextUtils.isEmpty(name)) DEFAULT_NAME else name!!
            var holder = instances[prefsName]
            // 双阶锁定
            if (holder == null) {
                synchronized(SharedPrefsHolder::class.java) {
                    holder = instances[prefsName]
                    if (holder == null) {
                        holder = SharedPrefsHolder(prefsName, mode)
                        instances[prefsName] = holder!!
                    }
                }
            }
            return holder!!
        }

        private const val DEFAULT_NAME = "sp_prefs"
    }

    /**
     * Opened from the application returned by Utils.getApp() when the holder is constructed.
     */
    val preferences: SharedPreferences = Utils.getApp().getSharedPreferences(name, mode)
}
