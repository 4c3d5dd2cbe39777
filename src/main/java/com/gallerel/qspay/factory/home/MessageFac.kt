/*
 * Creates a MessageVM around the given MessageModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.MessageModel
import com.gallerel.qspay.viewmodel.home.MessageVM
import com.gallerel.qspay.factory.ModelFac

class MessageFac(model: MessageModel) : ModelFac({ MessageVM(model) })
