/*
 * Creates a SettingVM around the given SettingModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.SettingModel
import com.gallerel.qspay.viewmodel.mine.SettingVM
import com.gallerel.qspay.factory.ModelFac

class SettingFac(model: SettingModel) : ModelFac({ SettingVM(model) })
