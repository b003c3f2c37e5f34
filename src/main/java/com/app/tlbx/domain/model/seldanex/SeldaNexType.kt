package com.app.tlbx.domain.model.seldanex

/** Which urban transport network (metro or BRT) a SeldaNex cache or screen is about; Room stores the name. */
enum class SeldaNexType { METRO, BRT }
