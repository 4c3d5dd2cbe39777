package com.gallerel.qspay;

/** Ids of the data-binding variables of this module's layouts, as DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int cancellationTwoVM = 1;

  public static final int changePSMineVM = 2;

  public static final int changePSVM = 3;

  public static final int changePhoneOneVM = 4;

  public static final int changePhoneTwoVM = 5;

  public static final int itemValue = 6;

  public static final int loginVM = 7;

  public static final int realNameOneVM = 8;

  public static final int realNameTwoVM = 9;

  public static final int signCardCertificaVM = 10;

  public static final int unChangePSVM = 11;
}
