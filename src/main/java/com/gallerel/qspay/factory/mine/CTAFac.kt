/*
 * Creates a CTAVM around the given CTAModel, whatever class is requested.
 */
package com.gallerel.qspay.factory.mine

import com.gallerel.qspay.model.mine.CTAModel
import com.gallerel.qspay.viewmodel.mine.CTAVM
import com.gallerel.qspay.factory.ModelFac

class CTAFac(model: CTAModel) : ModelFac({ CTAVM(model) })
