package com.app.tlbx.domain.model.authentication

/** Thrown where a call needs the user's token and none is stored; ThrowableHandler maps it to Unauthorized. */
class TokenNotExistException : Exception()
