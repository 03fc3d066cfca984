package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * Type of SettingEntity.earnings; nothing in the app reads its content.
 */
class EarningsBean : Serializable
