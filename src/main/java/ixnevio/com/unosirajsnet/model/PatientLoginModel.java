package ixnevio.com.unosirajsnet.model;

/**
 * Reply type named by ApiConfig; nothing in the app reads it.
 */
public class PatientLoginModel {
}
