/*
 * Stand-in for the maker's client-logging library (com.netflix.cl): the mobile game models.
 */
package com.netflix.cl.model.game.mobile

enum class AuthType { password }
