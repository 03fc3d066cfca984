package com.example.advertisinglibrary.bean

import java.io.Serializable

/**
 * The stored user data; the login reply carries it and the user info reply replaces its user.
 */
class UserDataEntity : Serializable {
    var user: UserLoginEntity? = null

    override fun toString(): String {
        return "UserDataEntity(user=$user)"
    }
}
