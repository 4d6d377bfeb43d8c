package app.common

import storage.settings.AppSettings

/** Whether the user has not yet agreed to the privacy policy. */
object PrivacyConfig {
    val privacyNotAgreed: Boolean
        get() = !AppSettings.checkBoxPrivacy.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[2]!!)
}
