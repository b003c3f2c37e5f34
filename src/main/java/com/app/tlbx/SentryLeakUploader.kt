package com.app.tlbx

/** The leak-report uploader the component may bind (AppMembersInjector takes it as an Optional; this build binds none). */
interface SentryLeakUploader
