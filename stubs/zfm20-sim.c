/*
 * A stand-in for the ZFM-20 fingerprint sensor module, which these machines
 * lack: it answers the module's serial packets on a pseudo-terminal so that
 * the driver runs end to end over a real tty.
 *
 *   zfm20-sim FINGER_FILE [LINK]
 *
 * Prints the pty's device path as its first line (and links LINK to it),
 * then answers packets until it is ended. The finger on the glass is the
 * content of FINGER_FILE; a missing or empty file is no finger.
 */
#define _GNU_SOURCE
#include <fcntl.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <termios.h>
#include <unistd.h>

#define START1 0xef
#define START2 0x01
#define PKT_COMMAND 0x01
#define PKT_ACK 0x07
#define MAX_PKT_LEN 256
#define LIBRARY_SIZE 162 /* as many templates as the driver searches */
#define FEATURES 64 /* bytes of features a character buffer holds */
#define MATCH_THRESHOLD (FEATURES / 2) /* equal feature bytes that make a match */

enum {
  CMD_GEN_IMAGE = 0x01, CMD_IMG2TZ = 0x02, CMD_MATCH = 0x03, CMD_SEARCH = 0x04,
  CMD_REGMODEL = 0x05, CMD_STORE = 0x06, CMD_DELETE_TMPL = 0x0c, CMD_EMPTYDB = 0x0d,
  CMD_SET_PASSWORD = 0x12, CMD_VERIFY_PASSWORD = 0x13, CMD_SET_ADDRESS = 0x15,
  CMD_GET_TMPL_COUNT = 0x1d
};

enum {
  ERR_OK = 0x00, ERR_PACKET_RX_ERROR = 0x01, ERR_NO_FINGER = 0x02, ERR_FP_NOMATCH = 0x08,
  ERR_FP_NOTFOUND = 0x09, ERR_FP_ENROLLMISMATCH = 0x0a, ERR_BAD_LOCATION = 0x0b,
  ERR_INVALID_PWD = 0x13, ERR_INVALID_IMAGE = 0x15, ERR_INVALID_REG = 0x1a
};

typedef struct {
  int used;
  uint8_t features[FEATURES];
} template_t;

static uint32_t address = 0xffffffff;
static uint32_t password = 0x00000000;
static int haveImage;
static uint32_t imageHash;
static template_t buffers[2];
static template_t library[LIBRARY_SIZE];
static const char *fingerFile;

static uint32_t be32(const uint8_t *p)
{
  return (uint32_t)p[0] << 24 | (uint32_t)p[1] << 16 | (uint32_t)p[2] << 8 | p[3];
}

static uint16_t be16(const uint8_t *p)
{
  return (uint16_t)(p[0] << 8 | p[1]);
}

static void readAll(int fd, uint8_t *buf, int len)
{
  while (len > 0) {
    ssize_t rv = read(fd, buf, len);
    if (rv <= 0)
      exit(rv < 0 ? 1 : 0);
    buf += rv;
    len -= rv;
  }
}

/* The image of the finger on the glass, kept as the FNV-1a hash of its bytes. */
static int takeImage(void)
{
  FILE *f = fopen(fingerFile, "rb");
  if (!f)
    return ERR_NO_FINGER;
  uint32_t h = 2166136261u;
  long n = 0;
  int c;
  while ((c = getc(f)) != EOF) {
    h = (h ^ (uint8_t)c) * 16777619u;
    n++;
  }
  fclose(f);
  if (n == 0)
    return ERR_NO_FINGER;
  imageHash = h;
  haveImage = 1;
  return ERR_OK;
}

/* Features spread from the image by a xorshift generator: one finger always gives the same. */
static void extract(template_t *t)
{
  uint32_t x = imageHash ? imageHash : 1;
  for (int i = 0; i < FEATURES; i++) {
    x ^= x << 13;
    x ^= x >> 17;
    x ^= x << 5;
    t->features[i] = (uint8_t)x;
  }
  t->used = 1;
}

/* The score of two templates: how many of their feature bytes agree. */
static int compare(const template_t *a, const template_t *b)
{
  int score = 0;
  if (!a->used || !b->used)
    return 0;
  for (int i = 0; i < FEATURES; i++)
    score += a->features[i] == b->features[i];
  return score;
}

static template_t *buffer(int slot)
{
  return (slot == 1 || slot == 2) ? &buffers[slot - 1] : NULL;
}

/* Carries out one command; its reply data (after the confirmation code) goes to out. */
static int execute(const uint8_t *cmd, uint8_t *out)
{
  template_t *buf;
  int first, count, id, score;

  switch (cmd[0]) {
  case CMD_VERIFY_PASSWORD:
    return be32(cmd + 1) == password ? ERR_OK : ERR_INVALID_PWD;
  case CMD_SET_PASSWORD:
    password = be32(cmd + 1);
    return ERR_OK;
  case CMD_SET_ADDRESS:
    address = be32(cmd + 1);
    return ERR_OK;
  case CMD_GEN_IMAGE:
    return takeImage();
  case CMD_IMG2TZ:
    if (!(buf = buffer(cmd[1])))
      return ERR_INVALID_REG;
    if (!haveImage)
      return ERR_INVALID_IMAGE;
    extract(buf);
    return ERR_OK;
  case CMD_REGMODEL:
    return compare(&buffers[0], &buffers[1]) > MATCH_THRESHOLD ? ERR_OK : ERR_FP_ENROLLMISMATCH;
  case CMD_STORE:
    if (!(buf = buffer(cmd[1])))
      return ERR_INVALID_REG;
    id = be16(cmd + 2);
    if (id >= LIBRARY_SIZE)
      return ERR_BAD_LOCATION;
    library[id] = *buf;
    return ERR_OK;
  case CMD_SEARCH:
    if (!(buf = buffer(cmd[1])))
      return ERR_INVALID_REG;
    first = be16(cmd + 2);
    count = be16(cmd + 4);
    for (id = first; id < first + count && id < LIBRARY_SIZE; id++) {
      score = compare(buf, &library[id]);
      if (score > MATCH_THRESHOLD) {
        out[0] = id >> 8;
        out[1] = id;
        out[2] = score >> 8;
        out[3] = score;
        return ERR_OK;
      }
    }
    return ERR_FP_NOTFOUND;
  case CMD_MATCH:
    score = compare(&buffers[0], &buffers[1]);
    if (score <= MATCH_THRESHOLD)
      return ERR_FP_NOMATCH;
    out[0] = score >> 8;
    out[1] = score;
    return ERR_OK;
  case CMD_DELETE_TMPL:
    first = be16(cmd + 1);
    count = be16(cmd + 3);
    if (first + count > LIBRARY_SIZE)
      return ERR_BAD_LOCATION;
    memset(&library[first], 0, count * sizeof(template_t));
    return ERR_OK;
  case CMD_EMPTYDB:
    memset(library, 0, sizeof(library));
    return ERR_OK;
  case CMD_GET_TMPL_COUNT:
    count = 0;
    for (id = 0; id < LIBRARY_SIZE; id++)
      count += library[id].used;
    out[0] = count >> 8;
    out[1] = count;
    return ERR_OK;
  default:
    return ERR_PACKET_RX_ERROR;
  }
}

/* The bytes of reply data that follow the confirmation code of a command's reply. */
static int replyData(int code)
{
  switch (code) {
  case CMD_SEARCH:
    return 4;
  case CMD_MATCH:
  case CMD_GET_TMPL_COUNT:
    return 2;
  default:
    return 0;
  }
}

static void reply(int fd, int confirm, const uint8_t *data, int len)
{
  uint8_t pkt[MAX_PKT_LEN];
  int plen = len + 3; /* confirmation code, data, checksum */
  uint16_t sum = 0;

  pkt[0] = START1;
  pkt[1] = START2;
  for (int i = 0; i < 4; i++)
    pkt[2 + i] = address >> (24 - 8 * i);
  pkt[6] = PKT_ACK;
  pkt[7] = plen >> 8;
  pkt[8] = plen;
  pkt[9] = confirm;
  memcpy(pkt + 10, data, len);
  for (int i = 6; i < 10 + len; i++)
    sum += pkt[i];
  pkt[10 + len] = sum >> 8;
  pkt[11 + len] = sum;
  if (write(fd, pkt, 12 + len) < 0)
    exit(1);
}

int main(int argc, char **argv)
{
  if (argc < 2 || argc > 3) {
    fprintf(stderr, "usage: %s FINGER_FILE [LINK]\n", argv[0]);
    return 2;
  }
  fingerFile = argv[1];

  int master = posix_openpt(O_RDWR | O_NOCTTY);
  if (master < 0 || grantpt(master) < 0 || unlockpt(master) < 0) {
    perror("zfm20-sim: posix_openpt");
    return 1;
  }
  const char *dev = ptsname(master);
  /* kept open, so that a client that closes the device does not end the pty */
  int slave = open(dev, O_RDWR | O_NOCTTY);
  struct termios tio;
  if (slave < 0 || tcgetattr(slave, &tio) < 0) {
    perror(dev);
    return 1;
  }
  cfmakeraw(&tio);
  cfsetispeed(&tio, B57600);
  cfsetospeed(&tio, B57600);
  tcsetattr(slave, TCSANOW, &tio);

  if (argc == 3) {
    unlink(argv[2]);
    if (symlink(dev, argv[2]) < 0) {
      perror(argv[2]);
      return 1;
    }
  }
  /* printed once the link is there, so a client that reads it can use both */
  printf("%s\n", dev);
  fflush(stdout);

  for (;;) {
    uint8_t pkt[MAX_PKT_LEN], data[4] = { 0 };

    /* a packet starts with START1 START2 */
    readAll(master, pkt, 1);
    if (pkt[0] != START1)
      continue;
    readAll(master, pkt + 1, 1);
    if (pkt[1] != START2)
      continue;
    readAll(master, pkt + 2, 7);
    int plen = be16(pkt + 7);
    if (plen < 3 || 9 + plen > MAX_PKT_LEN)
      continue;
    readAll(master, pkt + 9, plen);

    /* a packet for another address gets no reply */
    if (be32(pkt + 2) != address)
      continue;

    uint16_t sum = 0;
    for (int i = 6; i < 7 + plen; i++)
      sum += pkt[i];
    int confirm = (pkt[6] == PKT_COMMAND && sum == be16(pkt + 7 + plen))
      ? execute(pkt + 9, data) : ERR_PACKET_RX_ERROR;
    reply(master, confirm, data, replyData(pkt[9]));
  }
}
