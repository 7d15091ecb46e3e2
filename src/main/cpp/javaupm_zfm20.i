/* SWIG interface: the JNI glue between package ralvitra and the ZFM20 driver. */
%module javaupm_zfm20

%include "std_string.i"
%include "stdint.i"
%include "typemaps.i"
%include "carrays.i"
%include "cpointer.i"

/* A C++ throw that reached the JVM would end it: hand it on as a RuntimeException. */
%exception {
  try {
    $action
  } catch (const std::exception &e) {
    SWIG_JavaThrowException(jenv, SWIG_JavaRuntimeException, e.what());
    return $null;
  }
}

%array_class(uint8_t, uint8Array);
%array_class(uint16_t, uint16Array);
%array_class(uint32_t, uint32Array);
%pointer_functions(int, intp);

/* (buffer, length) pairs cross as a Java byte[], written back after the call. */
%apply (char *STRING, size_t LENGTH) { (char *buffer, int len) };
%apply (char *STRING, size_t LENGTH) { (uint8_t *pkt, int len) };
%apply unsigned short &OUTPUT { uint16_t &id, uint16_t &score };

%{
#include "zfm20.hpp"
%}
%include "zfm20.hpp"

%inline %{
/* the library's version, handed to the compiler by the build */
std::string getVersion()
{
  return ZFM20_VERSION;
}
%}
