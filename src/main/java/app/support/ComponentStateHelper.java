package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import logger.LogHelper;

/**
 * Holds only static helpers and is never instantiated.
 */
public abstract class ComponentStateHelper
{
    public static final String TAG = LogHelper.tag("PackageManagerHelper");

    /**
     * Enable or disable components in the Manifest
     * @param context Context
     * @param cls Class receiver component class to be enabled or disabled
     * @param enabled boolean Enabled status
     */
    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {

        try {

            PackageManager pm = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, cls.getName());

            // DONT_KILL_APP keeps the app process running after the component state changes.
            pm.setComponentEnabledSetting(
                componentName,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            );

            LogHelper.get().debug(
                TAG,
                String.format("%s %s", cls.getName(), enabled ? "enabled" : "disabled")
            );

        } catch (Exception e) {

            LogHelper.get().debugWithCause(
                TAG,
                String.format("%s could not be %s", cls.getName(), enabled ? "enabled" : "disabled"),
                e
            );
        }
    }
}
