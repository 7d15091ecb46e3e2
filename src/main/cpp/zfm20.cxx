/*
 * Driver for the ZFM-20 fingerprint sensor module over a serial line.
 */
#include <errno.h>
#include <fcntl.h>
#include <poll.h>
#include <stdlib.h>
#include <string.h>
#include <termios.h>
#include <unistd.h>

#include <stdexcept>
#include <vector>

#include "zfm20.hpp"

// The size of the module's template library: a search covers all of it.
static const uint16_t ZFM20_LIBRARY_SIZE = 162;

static std::string defaultUart()
{
  const char *tty = getenv("ZFM20_TTY");
  return tty ? std::string(tty) : "/dev/ttyS" + std::to_string(ZFM20_DEFAULT_UART);
}

// Sends one command and reads its reply of replyLen bytes; returns the
// module's confirmation code, or ERR_INTERNAL_ERR when no valid reply came.
static uint8_t command(ZFM20 &dev, std::vector<uint8_t> cmd, uint8_t *reply, int replyLen)
{
  if (dev.writeCmdPacket(cmd.data(), cmd.size()) != int(cmd.size()) + 11
      || !dev.getResponse(reply, replyLen))
    return ZFM20::ERR_INTERNAL_ERR;
  return reply[9];
}

// A command whose reply is the plain 12 bytes.
static uint8_t command(ZFM20 &dev, std::vector<uint8_t> cmd)
{
  uint8_t reply[12];
  return command(dev, cmd, reply, sizeof(reply));
}

// A command code followed by a 4-byte value, high byte first.
static std::vector<uint8_t> withValue(uint8_t code, uint32_t value)
{
  return { code, uint8_t(value >> 24), uint8_t(value >> 16), uint8_t(value >> 8), uint8_t(value) };
}

ZFM20::ZFM20(int rx, int tx) :
  m_rx(rx), m_tx(tx), m_opened(false),
  m_password(ZFM20_DEFAULT_PASSWORD), m_address(ZFM20_DEFAULT_ADDRESS)
{
  initClock();
}

ZFM20::ZFM20(int tty_baudrate) : ZFM20(defaultUart(), tty_baudrate)
{
}

ZFM20::ZFM20(std::string tty_dev, int tty_baudrate) : ZFM20(-1, -1)
{
  m_rx = m_tx = open(tty_dev.c_str(), O_RDWR | O_NOCTTY);
  if (m_rx < 0)
    throw std::runtime_error("ZFM20: can't open " + tty_dev + ": " + strerror(errno));
  m_opened = true;
  if (!setupTty(tty_baudrate))
    throw std::runtime_error("ZFM20: can't set up " + tty_dev + " at "
                             + std::to_string(tty_baudrate) + " baud");
}

ZFM20::~ZFM20()
{
  if (m_opened)
    close(m_rx);
}

int ZFM20::readData(char *buffer, int len)
{
  struct pollfd pfd = { m_rx, POLLIN, 0 };
  if (poll(&pfd, 1, ZFM20_TIMEOUT) <= 0)
    return 0;
  return read(m_rx, buffer, len);
}

int ZFM20::writeData(char *buffer, int len)
{
  int written = 0;
  while (written < len) {
    int rv = write(m_tx, buffer + written, len - written);
    if (rv < 0)
      return -1;
    written += rv;
  }
  return written;
}

bool ZFM20::setupTty(uint32_t baudRate)
{
  speed_t speed;
  switch (baudRate) {
  case 9600: speed = B9600; break;
  case 19200: speed = B19200; break;
  case 38400: speed = B38400; break;
  case 57600: speed = B57600; break;
  case 115200: speed = B115200; break;
  default: return false;
  }

  struct termios tio;
  if (tcgetattr(m_tx, &tio) < 0)
    return false;
  cfmakeraw(&tio);
  tio.c_cflag |= CLOCAL | CREAD;
  tio.c_cflag &= ~CSTOPB;
  cfsetispeed(&tio, speed);
  cfsetospeed(&tio, speed);
  return tcsetattr(m_tx, TCSANOW, &tio) == 0;
}

int ZFM20::writeCmdPacket(uint8_t *pkt, int len)
{
  uint8_t frame[ZFM20_MAX_PKT_LEN];
  if (len < 0 || len + 11 > ZFM20_MAX_PKT_LEN)
    throw std::length_error("ZFM20: a command packet holds at most "
                            + std::to_string(ZFM20_MAX_PKT_LEN - 11) + " bytes");

  frame[0] = ZFM20_START1;
  frame[1] = ZFM20_START2;
  for (int i = 0; i < 4; i++)
    frame[2 + i] = m_address >> (24 - 8 * i);
  frame[6] = PKT_COMMAND;
  frame[7] = (len + 2) >> 8;
  frame[8] = len + 2;
  memcpy(frame + 9, pkt, len);

  uint16_t sum = 0;
  for (int i = 6; i < 9 + len; i++)
    sum += frame[i];
  frame[9 + len] = sum >> 8;
  frame[10 + len] = sum;

  return writeData((char *)frame, len + 11);
}

bool ZFM20::verifyPacket(uint8_t *pkt, int len)
{
  if (len < 11 || pkt[0] != ZFM20_START1 || pkt[1] != ZFM20_START2 || pkt[6] != PKT_ACK)
    return false;

  // the length covers the payload and the checksum
  int plen = (pkt[7] << 8) | pkt[8];
  if (plen < 2 || 9 + plen > len)
    return false;

  uint16_t sum = 0;
  for (int i = 6; i < 7 + plen; i++)
    sum += pkt[i];
  return sum == ((pkt[7 + plen] << 8) | pkt[8 + plen]);
}

uint32_t ZFM20::getMillis()
{
  struct timespec now;
  clock_gettime(CLOCK_MONOTONIC, &now);
  return ((int64_t)(now.tv_sec - m_startTime.tv_sec) * 1000000000
          + (now.tv_nsec - m_startTime.tv_nsec)) / 1000000;
}

void ZFM20::initClock()
{
  clock_gettime(CLOCK_MONOTONIC, &m_startTime);
}

void ZFM20::setAddress(uint32_t addr)
{
  m_address = addr;
}

void ZFM20::setPassword(uint32_t pw)
{
  m_password = pw;
}

bool ZFM20::getResponse(uint8_t *pkt, int len)
{
  int got = 0;
  uint32_t start = getMillis();
  while (got < len && getMillis() - start < ZFM20_TIMEOUT) {
    int rv = readData((char *)pkt + got, len - got);
    if (rv <= 0)
      return false;
    got += rv;
  }
  return got == len && verifyPacket(pkt, len);
}

bool ZFM20::verifyPassword()
{
  return command(*this, withValue(CMD_VERIFY_PASSWORD, m_password)) == ERR_OK;
}

int ZFM20::getNumTemplates()
{
  uint8_t reply[14];
  if (command(*this, { CMD_GET_TMPL_COUNT }, reply, sizeof(reply)) != ERR_OK)
    return 0;
  return (reply[10] << 8) | reply[11];
}

bool ZFM20::setNewPassword(uint32_t pwd)
{
  if (command(*this, withValue(CMD_SET_PASSWORD, pwd)) != ERR_OK)
    return false;
  m_password = pwd;
  return true;
}

bool ZFM20::setNewAddress(uint32_t addr)
{
  if (command(*this, withValue(CMD_SET_ADDRESS, addr)) != ERR_OK)
    return false;
  m_address = addr;
  return true;
}

uint8_t ZFM20::generateImage()
{
  return command(*this, { CMD_GEN_IMAGE });
}

uint8_t ZFM20::image2Tz(int slot)
{
  return command(*this, { CMD_IMG2TZ, uint8_t(slot) });
}

uint8_t ZFM20::createModel()
{
  return command(*this, { CMD_REGMODEL });
}

uint8_t ZFM20::storeModel(int slot, uint16_t id)
{
  return command(*this, { CMD_STORE, uint8_t(slot), uint8_t(id >> 8), uint8_t(id) });
}

uint8_t ZFM20::deleteModel(uint16_t id)
{
  return command(*this, { CMD_DELETE_TMPL, uint8_t(id >> 8), uint8_t(id), 0, 1 });
}

uint8_t ZFM20::deleteDB()
{
  return command(*this, { CMD_EMPTYDB });
}

uint8_t ZFM20::search(int slot, uint16_t &id, uint16_t &score)
{
  uint8_t reply[16];
  uint8_t rv = command(*this, { CMD_SEARCH, uint8_t(slot), 0, 0,
                                uint8_t(ZFM20_LIBRARY_SIZE >> 8), uint8_t(ZFM20_LIBRARY_SIZE) },
                       reply, sizeof(reply));
  id = score = 0;
  if (rv == ERR_OK) {
    id = (reply[10] << 8) | reply[11];
    score = (reply[12] << 8) | reply[13];
  }
  return rv;
}

uint8_t ZFM20::match(uint16_t &score)
{
  uint8_t reply[14];
  uint8_t rv = command(*this, { CMD_MATCH }, reply, sizeof(reply));
  score = (rv == ERR_OK) ? (reply[10] << 8) | reply[11] : 0;
  return rv;
}
