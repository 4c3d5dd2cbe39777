/*
 * Subclasses the push SDK's JCommonService and adds no behaviour of its own.
 */
package com.gallerel.qspay.service

import cn.jpush.android.service.JCommonService

class UserService : JCommonService()
