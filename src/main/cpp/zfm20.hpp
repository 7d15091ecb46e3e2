/*
 * Driver for the ZFM-20 fingerprint sensor module over a serial line.
 *
 * Every command is a PKT_COMMAND packet (START1, START2, the 4-byte address,
 * the packet code, a 2-byte length of payload + checksum, the payload and the
 * 16-bit sum of code, length and payload); the module answers with a PKT_ACK
 * packet whose payload starts with a confirmation code (ZFM20_ERRORS_T).
 */
#pragma once

#include <stdint.h>
#include <time.h>
#include <string>

#define ZFM20_DEFAULT_UART 0

#define ZFM20_START1 0xef
#define ZFM20_START2 0x01

#define ZFM20_MAX_PKT_LEN 256

// milliseconds to wait for a reply
#define ZFM20_TIMEOUT 5000

#define ZFM20_DEFAULT_PASSWORD 0x00000000
#define ZFM20_DEFAULT_ADDRESS 0xffffffff

class ZFM20 {
public:
  typedef enum {
    CMD_GEN_IMAGE = 0x01,
    CMD_IMG2TZ = 0x02,
    CMD_MATCH = 0x03,
    CMD_SEARCH = 0x04,
    CMD_REGMODEL = 0x05,
    CMD_STORE = 0x06,
    CMD_LOAD_TMPL = 0x07,
    CMD_UPLOAD_TMPL = 0x08,
    CMD_DOWNLOAD_TMPL = 0x09,
    CMD_UPLOAD_IMAGE = 0x0a,
    CMD_DOWNLOAD_IMAGE = 0x0b,
    CMD_DELETE_TMPL = 0x0c,
    CMD_EMPTYDB = 0x0d,
    CMD_SET_SYSPARAMS = 0x0e,
    CMD_GET_SYSPARAMS = 0x0f,
    CMD_SET_PASSWORD = 0x12,
    CMD_VERIFY_PASSWORD = 0x13,
    CMD_GET_RANDOM_NUMBER = 0x14,
    CMD_SET_ADDRESS = 0x15,
    CMD_GET_TMPL_COUNT = 0x1d,
    CMD_GET_INDEX_TABLE = 0x1f
  } ZFM20_COMMAND_T;

  typedef enum {
    ERR_OK = 0x00,
    ERR_PACKET_RX_ERROR = 0x01,
    ERR_NO_FINGER = 0x02,
    ERR_FP_IMAGE_FAILED = 0x03,
    ERR_FP_TOO_MESSY = 0x06,
    ERR_FP_IMAGE_FEW_FEATURES = 0x07,
    ERR_FP_NOMATCH = 0x08,
    ERR_FP_NOTFOUND = 0x09,
    ERR_FP_ENROLLMISMATCH = 0x0a,
    ERR_BAD_LOCATION = 0x0b,
    ERR_DB_ERROR = 0x0c,
    ERR_UPLOAD_FEAT_FAILED = 0x0d,
    ERR_NO_MORE_PACKETS = 0x0e,
    ERR_UPLOAD_IMG_FAILED = 0x0f,
    ERR_RM_TMPL_FAILED = 0x10,
    ERR_EMPTY_DB_FAILED = 0x11,
    ERR_INVALID_PWD = 0x13,
    ERR_INVALID_IMAGE = 0x15,
    ERR_RW_FLASH_ERROR = 0x18,
    ERR_INVALID_REG = 0x1a,
    ERR_INVALID_ADDR = 0x20,
    ERR_NEEDS_PWD = 0x21,
    // the driver's own: no valid reply came
    ERR_INTERNAL_ERR = 0xff
  } ZFM20_ERRORS_T;

  typedef enum {
    PKT_COMMAND = 0x01,
    PKT_DATA = 0x02,
    PKT_ACK = 0x07,
    PKT_END_DATA = 0x08
  } ZFM20_PKTCODES_T;

  // Drives the module over two descriptors that are already open: replies
  // are read from rx, commands written to tx. Nothing is opened or closed.
  ZFM20(int rx, int tx);
  // Opens the default UART (/dev/ttyS<ZFM20_DEFAULT_UART>, or the device
  // that the environment variable ZFM20_TTY names) at tty_baudrate.
  ZFM20(int tty_baudrate);
  ZFM20(std::string tty_dev, int tty_baudrate = 57600);
  ~ZFM20();

  // Reads what arrives, up to len bytes; 0 when nothing arrives in time.
  int readData(char *buffer, int len);
  int writeData(char *buffer, int len);
  // Raw 8N1 at baudRate; false for a rate the tty can't take.
  bool setupTty(uint32_t baudRate = 57600);
  int writeCmdPacket(uint8_t *pkt, int len);
  bool verifyPacket(uint8_t *pkt, int len);
  uint32_t getMillis();
  void initClock();
  void setAddress(uint32_t addr);
  void setPassword(uint32_t pw);
  // Reads exactly len bytes within ZFM20_TIMEOUT and verifies them.
  bool getResponse(uint8_t *pkt, int len);
  bool verifyPassword();
  int getNumTemplates();
  bool setNewPassword(uint32_t pwd);
  bool setNewAddress(uint32_t addr);
  uint8_t generateImage();
  uint8_t image2Tz(int slot);
  uint8_t createModel();
  uint8_t storeModel(int slot, uint16_t id);
  uint8_t deleteModel(uint16_t id);
  uint8_t deleteDB();
  uint8_t search(int slot, uint16_t &id, uint16_t &score);
  uint8_t match(uint16_t &score);

private:
  int m_rx;
  int m_tx;
  bool m_opened;
  uint32_t m_password;
  uint32_t m_address;
  struct timespec m_startTime;
};
