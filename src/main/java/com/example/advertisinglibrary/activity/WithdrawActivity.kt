package com.example.advertisinglibrary.activity

import androidx.fragment.app.FragmentActivity

/** A navigation target only: no withdraw logic exists. */
class WithdrawActivity : FragmentActivity()
