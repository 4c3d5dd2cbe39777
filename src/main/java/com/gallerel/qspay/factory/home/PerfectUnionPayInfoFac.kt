/*
 * Each create call builds a new PerfectUnionPayInfoVM around the same PerfectUnionPayInfoModel
 * given here.
 */
package com.gallerel.qspay.factory.home

import com.gallerel.qspay.model.home.PerfectUnionPayInfoModel
import com.gallerel.qspay.viewmodel.home.PerfectUnionPayInfoVM
import com.gallerel.qspay.factory.ModelFac

class PerfectUnionPayInfoFac(model: PerfectUnionPayInfoModel) : ModelFac({ PerfectUnionPayInfoVM(model) })
