package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * Element type of SettingEntity.withdrawals; nothing in the app reads its content.
 */
class WithdrawalsEntity : Serializable
