/*
 * Creates a CTARecordVM around the given CTARecordModel, whatever class is asked for.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.CTARecordModel
import com.gallerel.qspay.viewmodel.mine.CTARecordVM
import com.gallerel.qspay.factory.ModelFac

class CTARecordFac(model: CTARecordModel) : ModelFac({ CTARecordVM(model) })
