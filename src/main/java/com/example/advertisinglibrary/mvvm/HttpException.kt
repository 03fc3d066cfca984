package com.example.advertisinglibrary.mvvm

/** A failed request: the backend's reply code (or -1 when no reply was read) and its message. */
class HttpException(val code: Int, message: String?) : Exception(message)
